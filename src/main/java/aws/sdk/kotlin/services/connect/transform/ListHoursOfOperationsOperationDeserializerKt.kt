/*
 * Parses the JSON body of a successful listing response into the response builder, and turns a
 * failed response into a thrown exception. The body parser declares the two top-level fields it
 * knows, then reads fields in whatever order they arrive until the object ends. The error path
 * reads the body once and wraps the response with that payload so later exception deserializers
 * can read it again. It then picks an exception type from the parsed error code and attaches error
 * metadata before throwing.
 */
@file:JvmName("ListHoursOfOperationsOperationDeserializerKt")

package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.HoursOfOperationSummary
import aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsResponse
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

internal fun deserializeListHoursOfOperationsOperationBody(builder: ListHoursOfOperationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are rebuilt on every call. findNextFieldIndex matches incoming JSON keys
    // against their serial names.
    val HOURSOFOPERATIONSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HoursOfOperationSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOURSOFOPERATIONSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object. Keys
        // not in OBJ_DESCRIPTOR are passed over with skipValue, so extra fields in the payload do
        // not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each non-null element is parsed by deserializeHoursOfOperationSummaryDocument
                // and appended in payload order.
                HOURSOFOPERATIONSUMMARYLIST_DESCRIPTOR.index -> builder.hoursOfOperationSummaryList =
                    deserializer.deserializeList(HOURSOFOPERATIONSUMMARYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<HoursOfOperationSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeHoursOfOperationSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // The token stays null when the key is absent. The serializer sends it back as the
                // nextToken query parameter.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal suspend fun throwListHoursOfOperationsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here. withPayload gives the exception deserializers a response whose
    // body can be read again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, the cause is kept. Metadata is attached with
        // null details because no error code is known.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }
    // For example, code "ThrottlingException" is built by ThrottlingExceptionDeserializer. Any
    // unlisted code falls back to a plain ConnectException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Metadata is attached whichever branch built the exception.
    throw ex.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}
