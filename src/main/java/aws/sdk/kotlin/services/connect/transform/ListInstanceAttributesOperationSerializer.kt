/*
 * Builds the GET request for ListInstanceAttributes, placing the instance id in the path and the
 * paging options in the query string.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListInstanceAttributesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListInstanceAttributesOperationSerializer : HttpSerialize<ListInstanceAttributesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListInstanceAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel escapes the id so it stays a single path segment; an id of "abc" gives
            // /instance/abc/attributes.
            path = "/instance/${input.instanceId.toString().encodeLabel()}/attributes"
            parameters {
                // A maxResults of 0 counts as unset and is omitted.
                if (input.maxResults != 0) {
                    append("maxResults", input.maxResults.toString())
                }
                // A null nextToken is left out, so a first-page call with maxResults 5 sends only
                // ?maxResults=5.
                input.nextToken?.let{append("nextToken", it) }
            }
        }
        return builder
    }
}
