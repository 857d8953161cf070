/*
 * Turns the HTTP reply of the queue hours-of-operation update into a response object: a
 * non-success status goes to the error thrower, and a success returns an empty response without
 * reading the body.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateQueueHoursOfOperationOperationDeserializer : HttpDeserialize<UpdateQueueHoursOfOperationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateQueueHoursOfOperationResponse {
        // The error function is declared to return Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwUpdateQueueHoursOfOperationError(context, response)
        }

        val builder = UpdateQueueHoursOfOperationResponse.Builder()

        return builder.build()
    }
}
