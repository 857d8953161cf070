package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class SearchAvailablePhoneNumbersOperationSerializer : HttpSerialize<SearchAvailablePhoneNumbersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SearchAvailablePhoneNumbersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/phone-number/search-available"
        }

        // The body is always sent as a byte array, even when the serialized payload is small or
        // empty.
        val payload = serializeSearchAvailablePhoneNumbersOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON type only
            // when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
