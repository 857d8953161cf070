/*
 * Builds the GET request for ListBots. The instance id goes into the path, and the optional
 * version and paging fields become query parameters only when they are set.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListBotsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class ListBotsOperationSerializer : HttpSerialize<ListBotsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListBotsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // encodeLabel escapes the id so that characters such as '/' cannot add path segments.
            path = "/instance/${input.instanceId.toString().encodeLabel()}/bots"
            parameters {
                if (input.lexVersion != null) {
                    append("lexVersion", input.lexVersion.value)
                }
                // A maxResults of 0 is treated as unset and omitted, so 0 sends no limit while 25
                // sends maxResults=25.
                if (input.maxResults != 0) {
                    append("maxResults", input.maxResults.toString())
                }
                if (input.nextToken != null) {
                    append("nextToken", input.nextToken)
                }
            }
        }
        return builder
    }
}
