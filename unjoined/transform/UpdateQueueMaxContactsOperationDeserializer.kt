/*
 * Deserializes the queue max-contacts update reply: a non-success status is handed to
 * throwUpdateQueueMaxContactsError, and a success yields an empty response without reading the
 * body.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateQueueMaxContactsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateQueueMaxContactsOperationDeserializer : HttpDeserialize<UpdateQueueMaxContactsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateQueueMaxContactsResponse {
        if (!response.status.isSuccess()) {
            throwUpdateQueueMaxContactsError(context, response)
        }

        // The response is built with no fields set from the reply.
        val builder = UpdateQueueMaxContactsResponse.Builder()

        return builder.build()
    }
}
