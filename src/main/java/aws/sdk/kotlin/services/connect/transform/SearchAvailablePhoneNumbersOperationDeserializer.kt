/*
 * Converts an HTTP response for the SearchAvailablePhoneNumbers call into either a filled response
 * object or a thrown exception. A non-success status goes to
 * throwSearchAvailablePhoneNumbersError. That function reads the body once, parses the restJson1
 * error envelope, picks a deserializer by error code, attaches error metadata and throws. A
 * success status reads the body and hands it to
 * deserializeSearchAvailablePhoneNumbersOperationBody. That function matches JSON keys to field
 * descriptors and writes each recognised value into the shared builder.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.AvailableNumberSummary
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersResponse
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

internal class SearchAvailablePhoneNumbersOperationDeserializer : HttpDeserialize<SearchAvailablePhoneNumbersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchAvailablePhoneNumbersResponse {
        // The error function returns Nothing, so on a failure status control never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwSearchAvailablePhoneNumbersError(context, response)

        val builder = SearchAvailablePhoneNumbersResponse.Builder()
        // When readAll yields null, no field is set and build() runs on an empty builder.
        response.body.readAll()?.let { deserializeSearchAvailablePhoneNumbersOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwSearchAvailablePhoneNumbersError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and every later deserializer receives wrappedResponse built from
    // this payload rather than the original response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic ConnectException keeps the
        // parse failure as its cause and gets metadata with null error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also { exception ->
            setAseErrorMetadata(exception, wrappedResponse, null)
        }
    }

    // The parsed code selects the exception type; for example "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, and any code not listed falls back to a ConnectException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    // Metadata is attached after the branch so that every chosen exception, including the
    // fallback, carries it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a JSON object body, setting only the keys that are present; a missing key
 * leaves that builder property untouched.
 */
internal fun deserializeSearchAvailablePhoneNumbersOperationBody(builder: SearchAvailablePhoneNumbersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AVAILABLENUMBERSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AvailableNumbersList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABLENUMBERSLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    // findNextFieldIndex maps each JSON key to one of the descriptors above, returns null once the
    // object is exhausted, and any key it does not match is skipped with skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AVAILABLENUMBERSLIST_DESCRIPTOR.index -> builder.availableNumbersList =
                    deserializer.deserializeList(AVAILABLENUMBERSLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<AvailableNumberSummary>()
                        while (hasNextElement()) {
                            // null list entries are consumed and skipped
                            if (nextHasValue()) {
                                val el0 = deserializeAvailableNumberSummaryDocument(deserializer)
                                col0.add(el0)
                                continue
                            }
                            // Consuming the null token is what lets hasNextElement move past it;
                            // for example, [null, {...}] yields a one-element list.
                            deserializeNull()
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
