/*
 * Turns a failed contact-attributes update reply into a thrown exception. The body is read once
 * and parsed as a restJson1 error to get a code, and that code picks an exception deserializer
 * that is given the buffered response. Every exit throws, with error metadata attached.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The Nothing return type lets callers treat the call as terminating, since no path returns
 * normally.
 */
internal suspend fun throwUpdateContactAttributesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // read payload
    val payload = response.body.readAll()

    // wrappedResponse is guaranteed to contain a payload
    val wrappedResponse = response.withPayload(payload)

    // The body has already been read into payload, so wrappedResponse carries it for both parsing
    // and metadata.
    val errorDetails = try {
       
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
        
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic ConnectException wraps the cause
        // and gets metadata without any error details.
        val baseException = ConnectException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }

    // Codes outside the four listed fall back to a plain ConnectException carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
