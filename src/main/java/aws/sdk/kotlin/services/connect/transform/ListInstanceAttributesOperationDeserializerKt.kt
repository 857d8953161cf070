/*
 * Holds the two halves of ListInstanceAttributes response decoding: one turns a failed response
 * into a typed exception picked by its restJson1 error code, and the other fills a response
 * builder from a successful JSON body. The error path reads the body once, re-wraps it and hands
 * it to a per-code exception deserializer. The body path walks the top-level JSON object field by
 * field and writes Attributes and NextToken into the builder.
 */
@file:JvmName("ListInstanceAttributesOperationDeserializerKt")

package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.Attribute
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListInstanceAttributesResponse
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

internal suspend fun throwListInstanceAttributesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so the wrapped response carries the read bytes on to the
    // per-code deserializers below.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        // A payload that cannot be parsed as an error still surfaces as a ConnectException, with
        // the response attached but no error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Every branch yields an exception, and an unrecognized code falls back to a plain
    // ConnectException built from the parsed message.
    throw when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }.also {
        // Attaches the wrapped response and the parsed error details to whichever exception was
        // chosen, just before it is thrown.
        it.setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}

internal fun deserializeListInstanceAttributesOperationBody(builder: ListInstanceAttributesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys matching Attributes or NextToken go to their branches, null marks the end of
            // the object and ends the loop, and keys matching neither descriptor reach the else
            // branch and are skipped.
            when(findNextFieldIndex()) {
                ATTRIBUTES_DESCRIPTOR.index -> {
                    builder.attributes = deserializer.deserializeList(ATTRIBUTES_DESCRIPTOR) {
                        val col0 = mutableListOf<Attribute>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeAttributeDocument(deserializer)
                            } else {
                                // JSON null elements are consumed and dropped, so an Attributes
                                // array of [a, null, b] yields a two-element list.
                                deserializeNull()
                                continue
                            }

                            col0.add(el0)
                        }
                        col0
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
