/*
 * Holds the JSON body reader and the error path for the same call. The body reader walks the JSON
 * object key by key, stores AssociationId on the builder and skips every other key. The error path
 * reads the body once and parses its error code. It then picks a matching exception deserializer
 * and throws what that produces. Unmatched codes fall back to a generic service exception, and a
 * body that cannot be parsed as an error raises an unknown-error exception.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigResponse
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssociateInstanceStorageConfigOperationBody(builder: AssociateInstanceStorageConfigResponse.Builder, payload: ByteArray): Unit {
    val deserializer = JsonDeserializer(payload)
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null at the end of the object, which ends the loop, and any
        // index other than AssociationId's is passed over by skipValue; e.g.
        // {"AssociationId":"a1","Extra":5} sets associationId to "a1" and ignores Extra.
        loop@while (true) {
                when (findNextFieldIndex()) {
                    ASSOCIATIONID_DESCRIPTOR.index -> {
                        builder.associationId = deserializeString()
                    }

                    null -> break@loop
                    else -> skipValue()
                }
            }
    }
}

internal suspend fun throwAssociateInstanceStorageConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Later steps get wrappedResponse, built from this one payload, instead of the original
    // response whose body has already been read.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        UnknownServiceErrorException("failed to parse response as restJson1 error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
            .let { throw it }
    }

    // Maps the parsed error code to one of six modeled exception deserializers; e.g.
    // "ThrottlingException" picks ThrottlingExceptionDeserializer, while any other code yields
    // null and leads to the generic branch.
    val exceptionDeserializer: HttpDeserialize<*>? = when (errorDetails.code) {
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
        "ResourceConflictException" -> ResourceConflictExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        else -> null
    }
    if (exceptionDeserializer != null) {
        // The modeled exception is cast to ConnectException so the shared error metadata can be
        // attached before it is thrown.
        exceptionDeserializer.deserialize(context, wrappedResponse)
            .let { it as ConnectException }
            .also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
            .let { throw it }
    } else {
        // The generic exception gets the same ASE metadata as a modeled one.
        throw ConnectException(errorDetails.message)
            .also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
}
