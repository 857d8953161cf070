/*
 * Turns the HTTP response of the call that associates an instance storage config into a typed
 * response object. A non-success status goes to the error thrower, which never returns. Otherwise
 * the whole body is read, its JSON fields are copied into a builder, and the builder is built into
 * the result.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class AssociateInstanceStorageConfigOperationDeserializer : HttpDeserialize<AssociateInstanceStorageConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): AssociateInstanceStorageConfigResponse {
        if (!response.status.isSuccess()) {
            throwAssociateInstanceStorageConfigError(context, response)
        }

        val builder = AssociateInstanceStorageConfigResponse.Builder()

        // If readAll yields null, the body step is skipped and a response with no fields set is
        // built.
        response.body.readAll()?.let { payload ->
            deserializeAssociateInstanceStorageConfigOperationBody(builder, payload)
        }

        return builder.build()
    }
}
