/*
 * Turns the HTTP response of the list-phone-numbers call into a ListPhoneNumbersResponse or a
 * thrown exception. The deserializer class checks the status first. Failures go to
 * throwListPhoneNumbersError, which reads the body, decodes the restJson1 error code and picks a
 * matching exception deserializer. Successes read the body into a builder through
 * deserializeListPhoneNumbersOperationBody, which walks the JSON object by field descriptors.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersResponse
import aws.sdk.kotlin.services.connect.model.PhoneNumberSummary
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

internal class ListPhoneNumbersOperationDeserializer : HttpDeserialize<ListPhoneNumbersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPhoneNumbersResponse {
        // A non-success status never returns here: throwListPhoneNumbersError has return type
        // Nothing, so the lines below run only for success codes.
        if (!response.status.isSuccess()) throwListPhoneNumbersError(context, response)

        val builder = ListPhoneNumbersResponse.Builder()
        // When readAll yields null there is no body to parse, so build() returns a response with
        // every field left at the builder's default.
        response.body.readAll()?.let { deserializeListPhoneNumbersOperationBody(builder, it) }
        return builder.build()
    }
}

suspend fun throwListPhoneNumbersError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once, and wrappedResponse passes those same bytes on to the per-code
    // deserializers and the metadata below.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic ConnectException is thrown with
        // metadata from the raw response but no error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // A code outside the five listed falls back to a plain ConnectException carrying the service's
    // message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so the fallback exception gets the same
    // response and error details as the specific ones.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

fun deserializeListPhoneNumbersOperationBody(builder: ListPhoneNumbersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only NextToken and PhoneNumberSummaryList are mapped; any other key in the object is passed
    // over by the else branch below.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PHONENUMBERSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PhoneNumberSummaryList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PHONENUMBERSUMMARYLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which breaks out of the
        // labeled loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PHONENUMBERSUMMARYLIST_DESCRIPTOR.index -> builder.phoneNumberSummaryList =
                    deserializer.deserializeList(PHONENUMBERSUMMARYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<PhoneNumberSummary>()
                        while (hasNextElement()) {
                            // JSON null entries are consumed and dropped rather than added, so a
                            // three-entry array whose second entry is null yields a two-element
                            // list.
                            val el0 = if (nextHasValue()) deserializePhoneNumberSummaryDocument(deserializer) else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
