/*
 * Reads the HTTP response of the ListSecurityKeys operation into a ListSecurityKeysResponse, or
 * throws a Connect exception built from an error response. The deserializer checks the status
 * first. On a non-success status, throwListSecurityKeysError reads the body, maps the restJson1
 * error code to a matching exception deserializer and attaches error metadata. On success, the
 * JSON body is walked field by field into the response builder, with the SecurityKeys array
 * collected element by element.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListSecurityKeysResponse
import aws.sdk.kotlin.services.connect.model.SecurityKey
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListSecurityKeysOperationDeserializer : HttpDeserialize<ListSecurityKeysResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListSecurityKeysResponse {
        // A non-success status never falls through, because the error function returns Nothing and
        // so always throws.
        if (!response.status.isSuccess()) throwListSecurityKeysError(context, response)
        
        val builder = ListSecurityKeysResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves every builder field unset, so an empty response is built instead
        // of a failure.
        if(payload != null) {
            deserializeListSecurityKeysOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * The body is read once and wrapped with the response, so the exception deserializers below
 * receive the already-read payload through wrappedResponse.
 */
internal suspend fun throwListSecurityKeysError(context: ExecutionContext, response: HttpResponse) : Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a generic ConnectException is thrown
        // with the parse failure as its cause, and its metadata is set without error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // The parsed error code picks the matching exception deserializer. Any code not listed falls
    // back to a plain ConnectException that carries the parsed message.
    val exception = when (errorDetails.code) {
             "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
             "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
             "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
             "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
             "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached for both known and
    // unknown codes before the exception is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListSecurityKeysOperationBody(builder: ListSecurityKeysResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex matches each JSON key against these descriptors, and the when below
    // dispatches on their indices.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SECURITYKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SECURITYKEYS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which means no fields remain. Keys
        // that match neither descriptor are skipped with skipValue, so unknown fields do not fail
        // parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The array is gathered into a fresh list that replaces builder.securityKeys. Each
                // element that has a value is read as a SecurityKey document.
                SECURITYKEYS_DESCRIPTOR.index -> builder.securityKeys =
                    deserializer.deserializeList(SECURITYKEYS_DESCRIPTOR) {
                        val col0 = mutableListOf<SecurityKey>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeSecurityKeyDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            deserializeNull()
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
