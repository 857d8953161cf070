/*
 * Turns the HTTP response of the StartContactRecording call into a response object or a thrown
 * exception. A success status returns an empty built response and never reads the body. Any other
 * status goes to throwStartContactRecordingError. That function reads the whole body, parses a
 * restJson1 error code and message from it, maps the code to a matching exception deserializer,
 * attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.StartContactRecordingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartContactRecordingOperationDeserializer : HttpDeserialize<StartContactRecordingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartContactRecordingResponse {
        // throwStartContactRecordingError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwStartContactRecordingError(context, response)

        // The response has no fields to fill, so the body of a successful reply is not read at
        // all.
        val builder = StartContactRecordingResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwStartContactRecordingError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    val payload = response.body.readAll()
    // The body stream has been drained by readAll, so the bytes are wrapped back into a response
    // for the per-code deserializers to read again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error can't be parsed, the parse exception becomes the cause and the metadata
        // gets null error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // For example, code "ResourceNotFoundException" goes to its own deserializer, while a code not
    // listed here yields a plain ConnectException carrying the parsed message.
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
