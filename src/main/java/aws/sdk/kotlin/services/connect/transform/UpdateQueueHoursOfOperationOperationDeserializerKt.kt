/*
 * Converts a failed queue hours-of-operation reply into a thrown exception. The body is read once
 * and parsed as a restJson1 error. The error code then picks a modeled deserializer, or falls back
 * to a plain ConnectException. Every path ends in a throw, and each throw first attaches error
 * metadata taken from the wrapped response.
 */
@file:JvmName("UpdateQueueHoursOfOperationOperationDeserializerKt")

package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwUpdateQueueHoursOfOperationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so later deserializers and the metadata setter get a copy
    // of the response that carries the already-read payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error envelope itself cannot be parsed, no code or message is known, so the
        // metadata is set with null error details.
        throw UnknownServiceErrorException("failed to parse response as restJson1 error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes not in this list fall through to a plain ConnectException carrying the message and
    // the error metadata.
    val modeledExceptionDeserializer: HttpDeserialize<*>? = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    if (modeledExceptionDeserializer != null) {
        // The cast expects each listed deserializer to yield a ConnectException subtype. Metadata
        // is applied after construction, so the modeled exception also carries the parsed error
        // details.
        val modeledException = modeledExceptionDeserializer.deserialize(context, wrappedResponse) as ConnectException
        setAseErrorMetadata(modeledException, wrappedResponse, errorDetails)

        throw modeledException
    }

    throw ConnectException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}
