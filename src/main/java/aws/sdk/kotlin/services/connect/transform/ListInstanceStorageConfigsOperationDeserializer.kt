/*
 * Turns the HTTP response for listing an instance's storage configs into a response object. A
 * non-success status goes to the error thrower, which never returns; otherwise the body fills a
 * fresh builder.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListInstanceStorageConfigsOperationDeserializer : HttpDeserialize<ListInstanceStorageConfigsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListInstanceStorageConfigsResponse {
        if (!response.status.isSuccess()) throwListInstanceStorageConfigsError(context, response)

        val builder = ListInstanceStorageConfigsResponse.Builder()
        // A null body skips parsing, so build() returns a response whose fields are all unset.
        response.body.readAll()?.let { deserializeListInstanceStorageConfigsOperationBody(builder, it) }
        return builder.build()
    }
}
