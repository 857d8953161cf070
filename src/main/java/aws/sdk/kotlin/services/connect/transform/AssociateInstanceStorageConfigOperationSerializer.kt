/*
 * Builds the HTTP request that associates a storage config with an instance. The request is a PUT
 * to a path built from the instance id, and its JSON body comes from the operation's body
 * serializer.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class AssociateInstanceStorageConfigOperationSerializer : HttpSerialize<AssociateInstanceStorageConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: AssociateInstanceStorageConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // Example: instanceId "i-1" gives the segments instance, i-1 and storage-config, which
            // are joined to /instance/i-1/storage-config.
            val segments = listOf("instance", input.instanceId.toString().encodeLabel(), "storage-config")
            path = segments.joinToString(prefix = "/", separator = "/")
        }

        val payload = serializeAssociateInstanceStorageConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the JSON content type only when no Content-Type header is already set.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
