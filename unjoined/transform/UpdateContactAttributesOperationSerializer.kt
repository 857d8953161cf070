package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateContactAttributesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class UpdateContactAttributesOperationSerializer: HttpSerialize<UpdateContactAttributesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContactAttributesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // A fixed path with no labels, since every input goes in the body.
            path = "/contact/attributes"
        }

        builder.body = ByteArrayContent(serializeUpdateContactAttributesOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set and adds JSON only when none
            // exists.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
