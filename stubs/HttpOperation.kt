// Stand-in for the HTTP runtime's operation contracts (package aws.smithy.kotlin.runtime.http.operation).
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** Turns an operation's input into an HTTP request. */
public interface HttpSerialize<in T> {
    public suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

/** Turns an HTTP response into an operation's output, or into the error it reports. */
public interface HttpDeserialize<out T> {
    public suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}
