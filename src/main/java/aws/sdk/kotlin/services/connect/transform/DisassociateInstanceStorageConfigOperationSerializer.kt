/*
 * Builds the DELETE request that removes one storage config from an instance. Both ids go into the
 * path, the resource type goes into the query string when present, and no body is set.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class DisassociateInstanceStorageConfigOperationSerializer : HttpSerialize<DisassociateInstanceStorageConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateInstanceStorageConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Example: instanceId "i-1" and associationId "a-2" give
            // /instance/i-1/storage-config/a-2.
            val segments = listOf("instance", input.instanceId.toString().encodeLabel(), "storage-config", input.associationId.toString().encodeLabel())
            path = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // The query holds the enum's wire string, and the parameter is left out entirely
                // when resourceType is null.
                input.resourceType?.let { append("resourceType", it.value) }
            }
        }
        return builder
    }
}
