package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Request
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListPhoneNumbersV2OperationSerializer : HttpSerialize<ListPhoneNumbersV2Request> {
    override suspend fun serialize(context: ExecutionContext, input: ListPhoneNumbersV2Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // All input goes in the JSON body; the path is fixed and has no parameters.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/phone-number/list"
        }
        val payload = serializeListPhoneNumbersV2OperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type already on the request and only adds JSON when none is
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
