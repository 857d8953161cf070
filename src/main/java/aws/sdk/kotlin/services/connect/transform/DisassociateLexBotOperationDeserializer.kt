/*
 * Turns a failed DisassociateLexBot HTTP response into a thrown exception: the body is read into
 * memory once, parsed as a restJson1 error to get a code and message, and the code picks a typed
 * deserializer from a fixed table. The function returns Nothing, so every path ends in a throw,
 * and each thrown exception is first passed to setAseErrorMetadata along with the buffered
 * response.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwDisassociateLexBotError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the body cannot be parsed as a restJson1 error, no code is available, so the parse
    // failure is wrapped in an UnknownServiceErrorException and thrown with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = UnknownServiceErrorException("failed to parse response as restJson1 error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // Codes are matched exactly; any code not listed here yields null and ends at the generic
    // ConnectException below.
    val deserializer: HttpDeserialize<ConnectException>? = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    if (deserializer != null) {
        val exception = deserializer.deserialize(context, wrappedResponse)
        exception.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw exception
    }

    // fall back to the generic service exception carrying the error message
    throw ConnectException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}
