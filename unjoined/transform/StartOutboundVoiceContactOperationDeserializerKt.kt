/*
 * Holds the two halves of response handling for placing an outbound voice contact. The body
 * decoder walks one JSON object and keeps only ContactId, skipping every other key. The error path
 * reads the body once and parses an error code from the headers and payload. It maps known codes
 * to modeled exception deserializers, so every path through it ends in a thrown exception that
 * carries the response and any error details.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.StartOutboundVoiceContactResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStartOutboundVoiceContactOperationBody(builder: StartOutboundVoiceContactResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The JSON name must match the key exactly, so a differently spelled key falls through to
    // skipValue.
    val CONTACTID_DESCRIPTOR = run {
        val traits = mutableListOf<FieldTrait>()
        traits.add(JsonSerialName("ContactId"))
        SdkFieldDescriptor(SerialKind.String, *traits.toTypedArray())
    }
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null once the object has no more keys, and that is the only
        // break out of this loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTACTID_DESCRIPTOR.index -> builder.contactId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwStartOutboundVoiceContactError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once and rewrapped with withPayload, so the exception deserializers get a
    // response that carries the bytes already read.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw UnknownServiceErrorException("failed to parse response as restJson1 error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The code is matched as an exact string: for example, "ResourceNotFoundException" picks its
    // deserializer, while any unlisted code leaves this null.
    val modeledExceptionDeserializer = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
        "OutboundContactNotPermittedException" -> OutboundContactNotPermittedExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        "DestinationNotAllowedException" -> DestinationNotAllowedExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    if (modeledExceptionDeserializer != null) {
        val modeledException = modeledExceptionDeserializer.deserialize(context, wrappedResponse) as ConnectException
        setAseErrorMetadata(modeledException, wrappedResponse, errorDetails)
        throw modeledException
    }

    // Unmodeled codes carry the message and the same error metadata.
    throw ConnectException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}
