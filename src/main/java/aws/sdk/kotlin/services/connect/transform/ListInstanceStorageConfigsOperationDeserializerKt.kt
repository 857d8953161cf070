/*
 * Holds the two helpers the operation deserializer calls. One turns a failed response into a
 * thrown exception, and the other reads a successful JSON body into the response builder. The
 * error path reads the body once and wraps the response with those bytes, so the typed error
 * deserializers and the metadata step can all use the payload. The body path walks the JSON object
 * field by field and matches each field against descriptor indices.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListInstanceStorageConfigsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The payload is read once and attached to the wrapped response, so every later reader below
    // sees the same bytes.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a generic ConnectException is thrown with the
        // parse failure as its cause and with metadata but no error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // The parsed error code picks a typed deserializer. An unlisted code, such as
    // "AccessDeniedException", becomes a plain ConnectException that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    // Metadata is attached on both the typed path and the generic path before the exception is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListInstanceStorageConfigsOperationBody(builder: ListInstanceStorageConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The when block below compares findNextFieldIndex against the indices of these descriptors
    // once they are registered in OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STORAGECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StorageConfigs"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STORAGECONFIGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object.
        // Unrecognised field names reach the else branch and are skipped, so extra fields do not
        // break parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                STORAGECONFIGS_DESCRIPTOR.index -> builder.storageConfigs = buildList {
                    deserializeList(STORAGECONFIGS_DESCRIPTOR) {
                    while (hasNextElement()) {
                        // JSON nulls inside the list are consumed and then dropped. For example,
                        // [a, null, b] yields a two-element list.
                        val el0 = if (nextHasValue()) {
                        // Each element is read through the outer deserializer, which shares the
                        // same payload position as the list reader.
                        deserializeInstanceStorageConfigDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                if (el0 != null) add(el0)
                    }
                    }
                    }

        null -> break@loop
        else -> skipValue()
            }
        }
    }
}
