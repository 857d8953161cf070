package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListSecurityProfilePermissionsOperationDeserializer : HttpDeserialize<ListSecurityProfilePermissionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) : ListSecurityProfilePermissionsResponse {
        // Non-success statuses throw here before the body is parsed as a successful response.
        if(!response.status.isSuccess()) { throwListSecurityProfilePermissionsError(context, response) }
        val builder = ListSecurityProfilePermissionsResponse.Builder()
        val payload = response.body.readAll()
        // With a null body no fields are read, and the response is built from an untouched
        // builder.
        if (payload != null) {
            deserializeListSecurityProfilePermissionsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
