/*
 * Converts the HTTP reply to a contact-attributes update into its response type, reading nothing
 * from a successful reply.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateContactAttributesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateContactAttributesOperationDeserializer: HttpDeserialize<UpdateContactAttributesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateContactAttributesResponse {

        // throwUpdateContactAttributesError returns Nothing, so a non-success status never reaches
        // the builder below.
        if (!response.status.isSuccess()) throwUpdateContactAttributesError(context, response)

        val builder = UpdateContactAttributesResponse.Builder()
        return builder.build()
    }
}
