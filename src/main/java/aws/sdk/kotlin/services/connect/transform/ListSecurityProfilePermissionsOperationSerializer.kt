/*
 * Builds the HTTP request for ListSecurityProfilePermissions: a GET with both identifiers in the
 * path and paging options in the query string. No body is set. The builder is returned unfinished,
 * for the caller to complete.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListSecurityProfilePermissionsOperationSerializer : HttpSerialize<ListSecurityProfilePermissionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListSecurityProfilePermissionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // Each identifier is passed through encodeLabel before the segments are joined. With
            // identifiers i1 and p1, the path becomes /security-profiles-permissions/i1/p1.
            val segments = listOf("security-profiles-permissions", input.instanceId.toString().encodeLabel(), input.securityProfileId.toString().encodeLabel())
            path = segments.joinToString(prefix = "/", separator = "/")
            parameters {
                // A maxResults of 0 counts as not set and is left out of the query. A maxResults
                // of 50 with token t gives maxResults=50&nextToken=t, and a null token adds
                // nothing.
                if (input.maxResults != 0) append("maxResults", input.maxResults.toString())
                input.nextToken?.let { append("nextToken", it) }
            }
        }
        return builder
    }
}
