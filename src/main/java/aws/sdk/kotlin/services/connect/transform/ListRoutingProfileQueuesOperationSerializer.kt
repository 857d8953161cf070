/*
 * Builds the HTTP GET request for listing the queues of a routing profile. The instance and
 * routing profile IDs from the input become encoded path segments, while maxResults and nextToken
 * become optional query parameters used for paging. No request body is set.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

/**
 * Serializer implementation for [ListRoutingProfileQueuesRequest] with protocol restJson1
 */
class ListRoutingProfileQueuesOperationSerializer : HttpSerialize<ListRoutingProfileQueuesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListRoutingProfileQueuesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // For instanceId "i1" and routingProfileId "p1" the path is
            // /routing-profiles/i1/p1/queues; each ID passes through encodeLabel before joining.
            path = listOf("routing-profiles", "${input.instanceId}".encodeLabel(), "${input.routingProfileId}".encodeLabel(), "queues").joinToString(separator = "/", prefix = "/")
            parameters {
                // A maxResults of 0 is treated as unset and left out of the query string.
                if (input.maxResults != 0) {
                    append("maxResults", input.maxResults.toString())
                }
                // The token is sent only when present, so a first-page request carries no
                // nextToken parameter.
                if (input.nextToken != null) {
                    append("nextToken", input.nextToken)
                }
            }
        }
        return builder
    }
}
