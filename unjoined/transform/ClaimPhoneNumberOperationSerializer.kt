package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class ClaimPhoneNumberOperationSerializer : HttpSerialize<ClaimPhoneNumberRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: ClaimPhoneNumberRequest,
    ) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // Fixed path; all request data goes in the JSON body.
            path = "/phone-number/claim"
        }

        // Serialize ClaimPhoneNumberRequest to request payload
        val payload = serializeClaimPhoneNumberOperationBody(context, input)
        body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already set on the request, and the header is added
        // only when a body is present.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/json")
        }
    }
}
