/*
 * Turns the update-user-identity-info response into a result. On any non-success status it first
 * calls throwUpdateUserIdentityInfoError with the same context and response.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateUserIdentityInfoResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class UpdateUserIdentityInfoOperationDeserializer  : HttpDeserialize<UpdateUserIdentityInfoResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateUserIdentityInfoResponse {
        if (!response.status.isSuccess()) {
            throwUpdateUserIdentityInfoError(context, response)
        }

        // No field is read from the body, so the built response has nothing set.
        val builder = UpdateUserIdentityInfoResponse.Builder()
        return builder.build()
    }
}
