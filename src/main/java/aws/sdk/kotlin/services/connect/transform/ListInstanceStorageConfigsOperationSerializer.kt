/*
 * Builds the GET request that lists an instance's storage configs. The instance id goes into the
 * URL path, and the paging and filter values go into the query string.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListInstanceStorageConfigsOperationSerializer : HttpSerialize<ListInstanceStorageConfigsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListInstanceStorageConfigsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            val segments = listOf(
                "instance",
                input.instanceId.toString().encodeLabel(greedy = false),
                "storage-configs",
            )
            path = segments.joinToString("/", prefix = "/")
            parameters {
                // A maxResults of 0 is treated as unset and left out. A null nextToken or
                // resourceType is also omitted, and resourceType is sent as its value string.
                if (input.maxResults != 0) {
                    append("maxResults", input.maxResults.toString())
                }
                input.nextToken?.let { append("nextToken", it) }
                input.resourceType?.let { append("resourceType", it.value) }
            }
        }
        return builder
    }
}
