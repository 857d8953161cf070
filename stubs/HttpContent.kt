// Stand-in for the HTTP runtime's byte-array body (package aws.smithy.kotlin.runtime.http.content).
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(private val content: ByteArray) : HttpBody.Bytes() {
    override fun bytes(): ByteArray = content
}
