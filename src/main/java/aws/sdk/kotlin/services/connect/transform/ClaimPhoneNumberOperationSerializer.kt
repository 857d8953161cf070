/*
 * Builds the HTTP request that claims a phone number: a POST to /phone-number/claim with a JSON
 * body. serialize sets the method and path, delegates the body to
 * serializeClaimPhoneNumberOperationBody and sets a default Content-Type. The body function
 * declares one descriptor per JSON key and writes only the non-null request fields. ClientToken is
 * always written, falling back to a token from the context's idempotencyTokenProvider.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ClaimPhoneNumberOperationSerializer : HttpSerialize<ClaimPhoneNumberRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: ClaimPhoneNumberRequest,
    ) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/phone-number/claim"
        }

        // Serialize ClaimPhoneNumberRequest to request payload
        val payload = serializeClaimPhoneNumberOperationBody(context, input)
        body = ByteArrayContent(payload)

        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder instead of
            // replacing it.
            headers.setMissing("Content-Type", "application/json")
        }
    }
}

internal fun serializeClaimPhoneNumberOperationBody(context: ExecutionContext, input: ClaimPhoneNumberRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val PHONENUMBERDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberDescription"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(PHONENUMBER_DESCRIPTOR)
        field(PHONENUMBERDESCRIPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    // Null properties are left out of the JSON object entirely rather than written as null.
    // ClientToken is the only key present in every body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A request without a client token gets a freshly generated one.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.phoneNumber?.let { field(PHONENUMBER_DESCRIPTOR, it) }
        input.phoneNumberDescription?.let { field(PHONENUMBERDESCRIPTION_DESCRIPTOR, it) }
        // A non-null but empty tags map still writes a Tags key with no entries. Each map pair
        // becomes one entry, in the map's iteration order.
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in it) entry(key, value)
            }
        }
        input.targetArn?.let { field(TARGETARN_DESCRIPTOR, it) }
    }
    // The returned bytes become the ByteArrayContent body in serialize.
    return serializer.toByteArray()
}
