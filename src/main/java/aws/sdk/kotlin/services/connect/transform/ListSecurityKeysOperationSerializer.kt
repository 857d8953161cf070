/*
 * Builds the HTTP GET request that lists an instance's security keys. The instance id is
 * label-encoded into the path /instance/{id}/security-keys, and the paging values go into the
 * query string. The request builder is returned to the caller without being sent.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListSecurityKeysRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class ListSecurityKeysOperationSerializer : HttpSerialize<ListSecurityKeysRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListSecurityKeysRequest) : HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            val segments = mutableListOf<String>()
            segments.addAll(listOf("instance", input.instanceId.toString().encodeLabel(), "security-keys"))
            path = segments.joinToString("/", prefix="/")
            parameters {
                // A maxResults of 0 is treated as unset and is left out of the query; nextToken is
                // appended only when it is non-null.
                if (input.maxResults != 0) {
                    append("maxResults", input.maxResults.toString())
                }
                input.nextToken?.let{
                    append("nextToken", it)
                }
            }
        }
        return builder
    }
}
