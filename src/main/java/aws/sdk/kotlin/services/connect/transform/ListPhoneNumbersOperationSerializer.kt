/*
 * Builds the GET request for listing phone numbers. The instance id becomes a label-encoded path
 * segment, and each optional filter becomes query parameters only when it carries a value.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.parameters
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

internal class ListPhoneNumbersOperationSerializer : HttpSerialize<ListPhoneNumbersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListPhoneNumbersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // For example, instanceId "abc" gives the path /phone-numbers-summary/abc.
            path = listOf("phone-numbers-summary", "${input.instanceId}".encodeLabel())
                .joinToString(separator = "/", prefix = "/")
            parameters {
                // A maxResults of 0 counts as unset and is left out of the query.
                if (input.maxResults != 0) {
                    append("maxResults", input.maxResults.toString())
                }
                input.nextToken?.let { append("nextToken", it) }
                // A null or empty list sends nothing; otherwise each element's value string is
                // appended under the same key, one parameter per element.
                if (input.phoneNumberCountryCodes?.isNotEmpty() == true) {
                    appendAll("phoneNumberCountryCodes", input.phoneNumberCountryCodes.map { it.value })
                }
                if (input.phoneNumberTypes?.isNotEmpty() == true) {
                    appendAll("phoneNumberTypes", input.phoneNumberTypes.map { it.value })
                }
            }
        }
        return builder
    }
}
