/*
 * Turns the HTTP response of StartContactStreaming into a response object holding a streaming id,
 * or throws. On success the body is read and handed to
 * deserializeStartContactStreamingOperationBody, which walks the JSON object and sets streamingId
 * on the builder. On failure, throwStartContactStreamingError parses the restJson1 error and maps
 * its code to an exception, including LimitExceededException. It then attaches metadata and
 * throws.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.StartContactStreamingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class StartContactStreamingOperationDeserializer : HttpDeserialize<StartContactStreamingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartContactStreamingResponse {
        if (!response.status.isSuccess()) throwStartContactStreamingError(context, response)

        val builder = StartContactStreamingResponse.Builder()
        // When readAll gives null, parsing is skipped and the built response has no streamingId
        // set.
        response.body.readAll()?.let { deserializeStartContactStreamingOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwStartContactStreamingError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The drained body is rewrapped so the code-specific deserializers below can read the payload
    // a second time.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // An unlisted code, for example "ThrottlingException", falls to a generic ConnectException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartContactStreamingOperationBody(builder: StartContactStreamingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor matches the JSON key "StreamingId" exactly, and its index is what
    // findNextFieldIndex returns for that key.
    val STREAMINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamingId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMINGID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unknown keys are skipped. For example, {"StreamingId":"abc","Extra":1} sets
            // streamingId to "abc" and ignores Extra.
            when (findNextFieldIndex()) {
                STREAMINGID_DESCRIPTOR.index -> builder.streamingId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
