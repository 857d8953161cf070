package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListSecurityKeysResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListSecurityKeysOperationDeserializer : HttpDeserialize<ListSecurityKeysResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListSecurityKeysResponse {
        // Any non-success status throws through the error path, so the body parsing below only
        // ever sees success payloads.
        if (!response.status.isSuccess()) throwListSecurityKeysError(context, response)
        
        val builder = ListSecurityKeysResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder stays empty and the response has every field unset.
        if(payload != null) {
            builder.deserializeListSecurityKeysOperationBody(payload)
        }
        return builder.build()
    }
}
