/*
 * Reads a CreateContactFlow HTTP response. A non-success status is handed to
 * throwCreateContactFlowError, which never returns. Otherwise the body, if present, fills a
 * response builder through deserializeCreateContactFlowOperationBody.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CreateContactFlowResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateContactFlowOperationDeserializer: HttpDeserialize<CreateContactFlowResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateContactFlowResponse {
        if (!response.status.isSuccess()) {
            throwCreateContactFlowError(context, response)
        }

        val builder = CreateContactFlowResponse.Builder()

        // A null body skips parsing and yields a response whose fields stay unset.
        response.body.readAll()?.let {
            deserializeCreateContactFlowOperationBody(builder, it)
        }
        return builder.build()
    }
}
