/*
 * Maps the HTTP reply of a CreateInstance call to a CreateInstanceResponse: a non-success status
 * goes to throwCreateInstanceError, and a success body is read whole and parsed into a response
 * builder.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CreateInstanceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class CreateInstanceOperationDeserializer : HttpDeserialize<CreateInstanceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateInstanceResponse {
        if (!response.status.isSuccess()) {
            throwCreateInstanceError(context, response)
        }

        val builder = CreateInstanceResponse.Builder()
        // When readAll yields null, parsing is skipped, so the response is built with its fields
        // left unset.
        response.body.readAll()?.let { payload0 ->
            builder.apply {
                deserializeCreateInstanceOperationBody(this, payload0)
            }
        }
        return builder.build()
    }
}
