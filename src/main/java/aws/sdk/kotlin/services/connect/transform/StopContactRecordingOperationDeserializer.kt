/*
 * Turns the HTTP response of the stop-recording call into either an empty result or a thrown
 * exception. A success status skips the body entirely and builds an empty
 * StopContactRecordingResponse. Any other status goes to throwStopContactRecordingError. That
 * function reads the body once, parses a REST JSON error code and message, and picks an exception
 * deserializer by code. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.StopContactRecordingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StopContactRecordingOperationDeserializer : HttpDeserialize<StopContactRecordingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopContactRecordingResponse {
        // throwStopContactRecordingError returns Nothing, so the builder below is reached only for
        // success statuses.
        if (!response.status.isSuccess()) throwStopContactRecordingError(context, response)

        val builder = StopContactRecordingResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwStopContactRecordingError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body can be read once, so its bytes are captured here, and the wrapped response is what
    // the per-code deserializers and the metadata receive.
    val payloadBytes = response.body.readAll()
    val wrappedResponse = response.withPayload(payloadBytes)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payloadBytes)
    } catch (ex: Exception) {
        // A body that cannot be parsed still ends in a ConnectException, with null error details
        // in its metadata.
        val e = ConnectException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
 
    val exception = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
 
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
