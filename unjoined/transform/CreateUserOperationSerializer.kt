/*
 * Builds the HTTP request for creating a user: a PUT to /users/{instanceId} whose body is the JSON
 * from serializeCreateUserOperationBody, marked as JSON.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CreateUserRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class CreateUserOperationSerializer : HttpSerialize<CreateUserRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateUserRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
            builder.method = HttpMethod.PUT
        
        builder.url {
            // The instance id is label-encoded so that characters special in a path cannot split
            // or alter the segment; e.g. segments [users, abc] join to /users/abc.
            val segments = listOf("users", input.instanceId.toString().encodeLabel())
            path = segments.joinToString(prefix = "/", separator = "/")
            
        }
        val payload = serializeCreateUserOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds application/json only when no Content-Type header was already set on the
        // builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
