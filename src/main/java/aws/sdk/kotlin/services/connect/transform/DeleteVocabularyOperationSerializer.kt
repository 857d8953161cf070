/*
 * Builds the HTTP request for a DeleteVocabulary call. It is a POST whose path carries the
 * instance and vocabulary ids, and no body or headers are set here.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.DeleteVocabularyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DeleteVocabularyOperationSerializer : HttpSerialize<DeleteVocabularyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteVocabularyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            val segments = mutableListOf<String>()
            segments.add("vocabulary-remove")
            // encodeLabel escapes each id so that characters such as "/" cannot split it into
            // extra path segments.
            segments.add(input.instanceId.toString().encodeLabel())
            segments.add(input.vocabularyId.toString().encodeLabel())

            // For example, instanceId "abc" and vocabularyId "v1" give the path
            // "/vocabulary-remove/abc/v1".
            path = segments.joinToString(prefix = "/", separator = "/")
        }

        return builder
    }
}
