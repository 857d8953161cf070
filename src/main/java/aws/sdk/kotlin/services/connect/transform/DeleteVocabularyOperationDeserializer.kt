/*
 * Turns the HTTP response of a DeleteVocabulary call into either a DeleteVocabularyResponse or a
 * thrown exception. On a success status, the body bytes are read once and passed to a JSON reader
 * that fills a response builder with three string fields. On any other status, the body is parsed
 * as a restJson1 error envelope. Its error code picks a specific exception deserializer, and error
 * metadata is attached to that exception before it is thrown.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.DeleteVocabularyResponse
import aws.sdk.kotlin.services.connect.model.VocabularyState
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class DeleteVocabularyOperationDeserializer : HttpDeserialize<DeleteVocabularyResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteVocabularyResponse {
        // throwDeleteVocabularyError returns Nothing, so a non-success status never reaches the
        // builder code below.
        if (!response.status.isSuccess()) throwDeleteVocabularyError(context, response)

        val builder = DeleteVocabularyResponse.Builder()
        // If readAll yields null, the body step is skipped and the response is built with every
        // field unset.
        response.body.readAll()?.let { deserializeDeleteVocabularyOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwDeleteVocabularyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the exception deserializers below get a
    // response that carries the bytes already read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure becomes the cause of a
        // generic ConnectException. Its metadata is set with null error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The error code chooses among six known exception types. Any other code falls back to a
    // generic ConnectException that carries the server's message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Metadata is attached on both paths, so specific and generic exceptions carry the same
    // response details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteVocabularyOperationBody(builder: DeleteVocabularyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, and the when below matches each field found
    // against their indexes.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("State"))
    val VOCABULARYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VocabularyArn"))
    val VOCABULARYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VocabularyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(VOCABULARYARN_DESCRIPTOR)
        field(VOCABULARYID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them until findNextFieldIndex returns
        // null at the end of the object. Unknown keys are skipped rather than failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // State is stored as a VocabularyState, converted from its string value by
                // fromValue.
                STATE_DESCRIPTOR.index -> builder.state = VocabularyState.fromValue(deserializeString())
                VOCABULARYARN_DESCRIPTOR.index -> builder.vocabularyArn = deserializeString()
                VOCABULARYID_DESCRIPTOR.index -> builder.vocabularyId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
