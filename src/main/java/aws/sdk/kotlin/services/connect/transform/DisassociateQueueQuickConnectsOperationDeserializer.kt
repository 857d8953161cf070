/*
 * Reads the result of the DisassociateQueueQuickConnects call. A success status yields an empty
 * response from a fresh builder, while any other status goes to a private error routine that
 * always throws. That routine buffers the body and parses a restJson1 error code and message. It
 * maps five known codes to typed ConnectException deserializers and falls back to a generic
 * ConnectException that carries the message.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DisassociateQueueQuickConnectsOperationDeserializer: HttpDeserialize<DisassociateQueueQuickConnectsResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociateQueueQuickConnectsResponse {
        // The error helper returns Nothing, so execution continues past this line only for success
        // statuses.
        if (!response.status.isSuccess()) throwDisassociateQueueQuickConnectsError(context, response)

        // No fields are read from the body on success, so the response carries no data beyond its
        // type.
        val builder = DisassociateQueueQuickConnectsResponse.Builder()
        return builder.build()
    }
}

private suspend fun throwDisassociateQueueQuickConnectsError(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The body is consumed once here, and wrappedResponse, built with that payload, is what the
    // typed deserializers and the metadata calls receive.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = UnknownServiceErrorException("failed to parse response as restJson1 error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // For example, a code of "ThrottlingException" selects ThrottlingExceptionDeserializer, whose
    // result is thrown after metadata is attached; a code such as "AccessDeniedException" matches
    // no branch and falls through to the generic exception.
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
