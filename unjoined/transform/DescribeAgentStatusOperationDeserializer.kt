/*
 * Turns a DescribeAgentStatus HTTP response into a DescribeAgentStatusResponse. Error statuses are
 * handed to throwDescribeAgentStatusError, and success bodies go to
 * deserializeDescribeAgentStatusOperationBody to fill a builder.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.DescribeAgentStatusResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DescribeAgentStatusOperationDeserializer : HttpDeserialize<DescribeAgentStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeAgentStatusResponse {
        if (!response.status.isSuccess()) {
            throwDescribeAgentStatusError(context, response)
        }
        val builder = DescribeAgentStatusResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips body parsing, so the response is built with its fields left unset.
        if (payload != null) {
            deserializeDescribeAgentStatusOperationBody(builder, payload)
        }
        return builder.build()
    }
}
