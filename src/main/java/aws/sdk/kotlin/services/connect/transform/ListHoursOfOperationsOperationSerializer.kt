/*
 * Builds the GET request for listing hours of operations. The instance id goes into the URL path,
 * and paging options go into the query string. For example, instanceId "abc" with maxResults 5
 * gives path "/hours-of-operations-summary/abc" and query maxResults=5.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class ListHoursOfOperationsOperationSerializer : HttpSerialize<ListHoursOfOperationsRequest> {

    override suspend fun serialize(context: ExecutionContext, input: ListHoursOfOperationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        return builder.apply {
            url {
                // encodeLabel percent-encodes the id, so characters such as "/" cannot add extra
                // path segments.
                path = listOf("hours-of-operations-summary", input.instanceId.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
                parameters {
                    // A maxResults of 0 counts as unset and is left out. nextToken is sent only
                    // when it is non-null.
                    if (input.maxResults != 0) { append("maxResults", input.maxResults.toString()) }
                    if (input.nextToken != null) { append("nextToken", input.nextToken) }
                }
            }
        }
    }
}
