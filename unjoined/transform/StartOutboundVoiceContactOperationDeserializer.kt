/*
 * Turns an HTTP response for placing an outbound voice contact into a response object. An error
 * status goes to the error path; otherwise the body is read and its fields are copied into a
 * builder.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StartOutboundVoiceContactResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StartOutboundVoiceContactOperationDeserializer : HttpDeserialize<StartOutboundVoiceContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartOutboundVoiceContactResponse {
        // The error function returns Nothing, so no line below runs for a non-success status.
        if (!response.status.isSuccess()) throwStartOutboundVoiceContactError(context, response)

        val builder = StartOutboundVoiceContactResponse.Builder()

        // A null body skips decoding and yields a response with no fields set.
        response.body.readAll()?.let { payload ->
            builder.apply { deserializeStartOutboundVoiceContactOperationBody(this, payload) }
        }

        return builder.build()
    }
}
