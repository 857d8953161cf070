/*
 * Builds the DELETE request that disassociates a Lambda function from an instance. The instance id
 * goes into the path and the function ARN into the query string, with no body.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DisassociateLambdaFunctionOperationSerializer : HttpSerialize<DisassociateLambdaFunctionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateLambdaFunctionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Example: instanceId "i-1" gives the path /instance/i-1/lambda-function.
            val segments = listOf("instance", input.instanceId.toString().encodeLabel(), "lambda-function")
            path = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // The ARN is appended as a plain string; when functionArn is null, no functionArn
                // parameter is sent.
                input.functionArn?.let { append("functionArn", it) }
            }
        }
        return builder
    }
}
