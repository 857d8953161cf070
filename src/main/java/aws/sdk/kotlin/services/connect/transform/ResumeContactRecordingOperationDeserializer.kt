/*
 * Turns the HTTP response of the resume-recording call into either a result or a thrown exception.
 * A success status yields an empty response object. Any other status goes to
 * throwResumeContactRecordingError, which reads the body once and parses the restJson1 error code
 * and message. It then picks the matching exception deserializer, attaches error metadata and
 * throws.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ResumeContactRecordingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResumeContactRecordingOperationDeserializer : HttpDeserialize<ResumeContactRecordingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResumeContactRecordingResponse {
        // The error helper returns Nothing, so on a failure status control never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwResumeContactRecordingError(context, response)

        // The success response has no members, so the body is left unread and an empty object is
        // built.
        val builder = ResumeContactRecordingResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwResumeContactRecordingError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into memory once and wrapped, so both the error parser and the chosen
    // exception deserializer can read the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still surfaces as a ConnectException, with metadata from the
        // raw response but no parsed error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes other than the three listed fall back to a plain ConnectException carrying only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so every branch gets the same response
    // and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
