/*
 * Turns a ListPhoneNumbersV2Request into an HTTP POST to /phone-number/list whose body is a JSON
 * object. serialize sets the method and path, hands the input to
 * serializeListPhoneNumbersV2OperationBody, wraps the returned bytes as the body and labels them
 * as JSON. The body function declares one field descriptor per JSON key, groups them in an object
 * descriptor, then writes only the members the input sets.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Request
import aws.smithy.kotlin.runtime.client.ExecutionContext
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

internal class ListPhoneNumbersV2OperationSerializer : HttpSerialize<ListPhoneNumbersV2Request> {
    /**
     * A new builder is made on each call, so requests share no state.
     */
    override suspend fun serialize(context: ExecutionContext, input: ListPhoneNumbersV2Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/phone-number/list"
        }
        val payload = serializeListPhoneNumbersV2OperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the caller already put on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Returns the JSON text as bytes; the context parameter is not read here.
 */
internal fun serializeListPhoneNumbersV2OperationBody(context: ExecutionContext, input: ListPhoneNumbersV2Request): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each pairs a serial kind with the exact JSON key sent
    // on the wire.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PHONENUMBERCOUNTRYCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PhoneNumberCountryCodes"))
    val PHONENUMBERPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberPrefix"))
    val PHONENUMBERTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PhoneNumberTypes"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PHONENUMBERCOUNTRYCODES_DESCRIPTOR)
        field(PHONENUMBERPREFIX_DESCRIPTOR)
        field(PHONENUMBERTYPES_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Zero is treated as unset and left out.
        if (input.maxResults != 0) field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        // A null optional member is skipped entirely rather than written as JSON null.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.phoneNumberCountryCodes?.let {
            // Only null is skipped, so an empty list still produces an empty JSON array.
            listField(PHONENUMBERCOUNTRYCODES_DESCRIPTOR) {
                // Each element's value string is written, so two entries yield a JSON array of two
                // strings.
                for (el0 in it) serializeString(el0.value)
            }
        }
        input.phoneNumberPrefix?.let { field(PHONENUMBERPREFIX_DESCRIPTOR, it) }
        input.phoneNumberTypes?.let {
            listField(PHONENUMBERTYPES_DESCRIPTOR) {
                for (el0 in it) serializeString(el0.value)
            }
        }
        input.targetArn?.let { field(TARGETARN_DESCRIPTOR, it) }
    }
    // Must run after serializeStruct so that the object is complete.
    return serializer.toByteArray()
}
