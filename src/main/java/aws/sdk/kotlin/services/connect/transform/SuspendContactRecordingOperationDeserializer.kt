/*
 * Turns the HTTP response of the suspend-recording call into either a result or a thrown
 * exception. On a success status it returns an empty response and never reads the body. Otherwise
 * the private helper reads the whole body and parses the restJson1 error code and message. Known
 * codes are passed to their own exception deserializers, and the helper then throws. The helper
 * returns Nothing, so deserialize reaches the builder only on success.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.SuspendContactRecordingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class SuspendContactRecordingOperationDeserializer : HttpDeserialize<SuspendContactRecordingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SuspendContactRecordingResponse {
        // Any non-success status goes to the helper, which always throws, so control never comes
        // back here.
        if (!response.status.isSuccess()) throwSuspendContactRecordingError(context, response)

        // The response has no fields filled from the body, so a success yields an empty result.
        val builder = SuspendContactRecordingResponse.Builder()
        return builder.build()
    }
}

private suspend fun throwSuspendContactRecordingError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body is read once in full. wrappedResponse carries those bytes, and it is what the
    // per-code deserializers and the error metadata receive.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (err: Exception) {
        val e = ConnectException("Failed to parse response as 'restJson1' error", err)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // An unmatched code, for example "ThrottlingException", takes the else branch and becomes a
    // plain ConnectException with the parsed message.
    val e = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    // Metadata is attached in every branch, including else, before throwing.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
