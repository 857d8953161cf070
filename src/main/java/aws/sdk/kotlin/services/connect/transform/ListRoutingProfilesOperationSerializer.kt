/*
 * Turns a ListRoutingProfilesRequest into a GET request builder. The instance id becomes an
 * encoded path label, and the paging fields become optional query parameters.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListRoutingProfilesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListRoutingProfilesOperationSerializer : HttpSerialize<ListRoutingProfilesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListRoutingProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
                // The instance id is label-encoded before the segments are joined, so an id of abc
                // gives the path /routing-profiles-summary/abc.
                val pathSegments = listOf("routing-profiles-summary", input.instanceId.toString().encodeLabel())
                path = pathSegments.joinToString(prefix = "/", separator = "/")
                

                parameters {
                    // A maxResults of zero is treated as unset, and no parameter is sent for it.
                    if (input.maxResults != 0) {
                        append("maxResults", input.maxResults.toString())
                    }
                    // nextToken is appended only when it is non-null.
                    input.nextToken?.let { append("nextToken", it) }
                }
                
            }
        return builder
    }
}
