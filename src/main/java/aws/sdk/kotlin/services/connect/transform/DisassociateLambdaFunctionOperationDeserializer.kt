/*
 * Handles the response of disassociating a Lambda function from an instance. A success status
 * gives an empty DisassociateLambdaFunctionResponse. Any other status is passed to
 * throwDisassociateLambdaFunctionError, which never returns. That function reads the body once,
 * parses the REST JSON error, maps the error code to an exception type, and attaches the response
 * and error details before throwing.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DisassociateLambdaFunctionOperationDeserializer : HttpDeserialize<DisassociateLambdaFunctionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociateLambdaFunctionResponse {
        // On success the body is not read, and the builder is built with no fields set.
        if (!response.status.isSuccess()) throwDisassociateLambdaFunctionError(context, response)

        val builder = DisassociateLambdaFunctionResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwDisassociateLambdaFunctionError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so later readers get wrappedResponse, which carries the
    // bytes already read.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ConnectException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Five codes get their own exception types; any other code, or a missing one, falls to a
    // ConnectException built from the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
