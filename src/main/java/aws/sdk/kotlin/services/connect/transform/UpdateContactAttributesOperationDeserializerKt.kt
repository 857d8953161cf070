package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Always throws, mapping a failed response to a typed ConnectException subtype.
 */
internal suspend fun throwUpdateContactAttributesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // read payload
    val payload = response.body.readAll()

    // protoResponse is guaranteed to contain a payload
    val protoResponse = response.withPayload(payload)

    // The body has already been read into payload, so protoResponse carries it for both parsing
    // and metadata.
    val errorDetails = try {
       
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
        
    } catch (ex: Exception) {
        val baseException = ConnectException("Failed to parse response as 'restJson1' error", ex)
        // No error details exist here, so the metadata gets null instead of a code.
        baseException.setAseErrorMetadata(protoResponse, null)
        throw baseException
    }

    // Unrecognized codes fall back to the base ConnectException with the service's message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, protoResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, protoResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, protoResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, protoResponse)
        else -> ConnectException(errorDetails.message)
    }

    ex.setAseErrorMetadata(protoResponse, errorDetails)
    throw ex
}
