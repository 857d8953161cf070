/*
 * Builds the GET request for listing security profiles in an instance. The instance id becomes a
 * path segment, and paging values go into the query string only when they are set.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListSecurityProfilesOperationSerializer : HttpSerialize<ListSecurityProfilesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListSecurityProfilesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // For example, instance id "abc" gives the path "/security-profiles-summary/abc".
            val segments = listOf("security-profiles-summary", input.instanceId.toString().encodeLabel())
            path = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // A maxResults of 0 counts as unset and is left out of the query.
                if (input.maxResults != 0) append("maxResults", input.maxResults.toString())
                // nextToken is appended only when present, so the first page request carries none.
                input.nextToken?.let { append("nextToken", it) }
            }
        }
        return builder
    }
}
