/*
 * Turns a ListInstanceAttributes HTTP response into a ListInstanceAttributesResponse, sending
 * failed statuses to the error thrower and successful bodies to the JSON body reader.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListInstanceAttributesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListInstanceAttributesOperationDeserializer : HttpDeserialize<ListInstanceAttributesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListInstanceAttributesResponse {
        // The thrower returns Nothing, so only success statuses get past this line.
        if (!response.status.isSuccess()) throwListInstanceAttributesError(context, response)

        val builder = ListInstanceAttributesResponse.Builder()
        // When readAll yields null, the body step is skipped and the response is built with its
        // fields unset.
        response.body.readAll()?.let { deserializeListInstanceAttributesOperationBody(builder, it) }
        return builder.build()
    }
}
