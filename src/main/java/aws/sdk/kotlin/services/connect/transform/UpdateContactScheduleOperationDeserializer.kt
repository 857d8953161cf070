/*
 * Turns the HTTP response of the contact-schedule update into an UpdateContactScheduleResponse, or
 * raises the service error when the status is not a success.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateContactScheduleResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class UpdateContactScheduleOperationDeserializer : HttpDeserialize<UpdateContactScheduleResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateContactScheduleResponse {
        if (!response.status.isSuccess()) {
            throwUpdateContactScheduleError(context, response)
        }

        // A successful reply has no fields to read here, so the body is ignored and an empty
        // response is built.
        val builder = UpdateContactScheduleResponse.Builder()
        return builder.build()
    }
}
