/*
 * Turns a list-tags-for-resource response into ListTagsForResourceResponse. A non-success status
 * goes to throwListTagsForResourceError, which never returns. Otherwise the body is read fully
 * and, when present, fills the builder before it is built.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListTagsForResourceOperationDeserializer : HttpDeserialize<ListTagsForResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTagsForResourceResponse {
        if (!response.status.isSuccess()) throwListTagsForResourceError(context, response)

        val builder = ListTagsForResourceResponse.Builder()
        // When readAll yields null, the response is built with no fields set.
        response.body.readAll()?.let { deserializeListTagsForResourceOperationBody(builder, it) }
        return builder.build()
    }
}
