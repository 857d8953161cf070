/*
 * Turns the HTTP response of a phone-number claim into a ClaimPhoneNumberResponse, or throws a
 * typed exception. On a success status, the body is read once, and its JSON fields PhoneNumberArn
 * and PhoneNumberId are copied into a builder. On any other status, the body is read and parsed as
 * a restJson1 error. Its error code then picks the matching exception deserializer, and the chosen
 * exception gets error metadata attached before it is thrown.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberResponse
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ClaimPhoneNumberOperationDeserializer : HttpDeserialize<ClaimPhoneNumberResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse
    ): ClaimPhoneNumberResponse {
        // throwClaimPhoneNumberError returns Nothing, so a non-success response never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwClaimPhoneNumberError(context, response)
        }

        val builder = ClaimPhoneNumberResponse.Builder()
        // When readAll yields null, both fields stay unset and build() still returns a response
        // with empty values.
        response.body.readAll()?.let { body ->
            deserializeClaimPhoneNumberOperationBody(builder, body)
        }
        return builder.build()
    }
}

private suspend fun throwClaimPhoneNumberError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The wrapped response carries the bytes already read here, so each error deserializer can
    // decode the same payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, a generic ConnectException is thrown with
        // null error details, keeping the parse failure as its cause.
        val err = ConnectException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // For example, the code "ThrottlingException" is decoded by ThrottlingExceptionDeserializer,
    // while an unrecognised code falls back to a plain ConnectException carrying the parsed
    // message.
    val err = when (errorDetails.code) {
        "IdempotencyException" -> IdempotencyExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Metadata is attached after selection, so both the typed exceptions and the fallback carry
    // the response and the parsed error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

private fun deserializeClaimPhoneNumberOperationBody(builder: ClaimPhoneNumberResponse.Builder, payload: ByteArray) {
    val decoder = JsonDeserializer(payload)

    // Descriptors are rebuilt on every call, and the when below matches on their index values.
    val PHONENUMBERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberArn"))
    val PHONENUMBERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumberId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PHONENUMBERARN_DESCRIPTOR)
        field(PHONENUMBERID_DESCRIPTOR)
    }

    // Reading stops when findNextFieldIndex returns null at the end of the object, and skipValue
    // discards unknown fields so extra JSON keys do not fail decoding. If a key repeats, the later
    // value overwrites the earlier one in the builder.
    decoder.deserializeStruct(OBJ_DESCRIPTOR) { loop@ while (true) {
        when (findNextFieldIndex()) {
            PHONENUMBERARN_DESCRIPTOR.index -> builder.phoneNumberArn = deserializeString()
            PHONENUMBERID_DESCRIPTOR.index -> builder.phoneNumberId = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }}
}
