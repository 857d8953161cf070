/*
 * Builds the HTTP request for the SearchAvailablePhoneNumbers call: a POST to a fixed path whose
 * JSON body holds the request's set fields. serialize fixes the method and path, then calls
 * serializeSearchAvailablePhoneNumbersOperationBody for the bytes. It wraps those bytes as the
 * body and adds a JSON Content-Type. The body function writes each field under its JSON key only
 * when the field has a value.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersRequest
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

class SearchAvailablePhoneNumbersOperationSerializer : HttpSerialize<SearchAvailablePhoneNumbersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SearchAvailablePhoneNumbersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/phone-number/search-available"
        }

        val payload = serializeSearchAvailablePhoneNumbersOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header that is already present instead of
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Returns the JSON bytes for the request body; the context parameter is not read here.
 */
internal fun serializeSearchAvailablePhoneNumbersOperationBody(context: ExecutionContext, input: SearchAvailablePhoneNumbersRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PHONENUMBERCOUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberCountryCode"))
    val PHONENUMBERPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberPrefix"))
    val PHONENUMBERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberType"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(PHONENUMBERCOUNTRYCODE_DESCRIPTOR)
        field(PHONENUMBERPREFIX_DESCRIPTOR)
        field(PHONENUMBERTYPE_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Zero is treated as unset and left out.
        if (input.maxResults != 0) field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        // Each nullable field is written only when non-null. For example, maxResults 10 with only
        // targetArn also set yields an object with just MaxResults and TargetArn.
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The country code and phone number type are written as their .value strings, not as the
        // objects themselves.
        input.phoneNumberCountryCode?.let { field(PHONENUMBERCOUNTRYCODE_DESCRIPTOR, it.value) }
        input.phoneNumberPrefix?.let { field(PHONENUMBERPREFIX_DESCRIPTOR, it) }
        input.phoneNumberType?.let { field(PHONENUMBERTYPE_DESCRIPTOR, it.value) }
        input.targetArn?.let { field(TARGETARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
