/*
 * Turns a ListContactFlowModules HTTP response into a ListContactFlowModulesResponse. It throws
 * through throwListContactFlowModulesError on a non-success status and otherwise fills a builder
 * from the body.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListContactFlowModulesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListContactFlowModulesOperationDeserializer : HttpDeserialize<ListContactFlowModulesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListContactFlowModulesResponse {
        if (!response.status.isSuccess()) throwListContactFlowModulesError(context, response)

        val builder = ListContactFlowModulesResponse.Builder()

        val payload = response.body.readAll()
        // A null body skips parsing, leaving the builder's fields unset so an empty response is
        // returned rather than an error.
        if (payload != null) {
            deserializeListContactFlowModulesOperationBody(builder, payload)
        }

        return builder.build()
    }
}
