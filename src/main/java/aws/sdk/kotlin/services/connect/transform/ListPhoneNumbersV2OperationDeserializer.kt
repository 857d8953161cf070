/*
 * Turns an HTTP response for the ListPhoneNumbersV2 operation into a ListPhoneNumbersV2Response or
 * a thrown exception. deserialize checks the status first. A failure status goes to
 * throwListPhoneNumbersV2Error, which reads the body, parses the restJson1 error code and picks an
 * exception deserializer. A success status reads the body and hands it to
 * deserializeListPhoneNumbersV2OperationBody. That function fills the shared builder with the
 * paging token and the summary list, decoding each element through
 * deserializeListPhoneNumbersSummaryDocument on the same JSON deserializer.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersSummary
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Response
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

internal class ListPhoneNumbersV2OperationDeserializer : HttpDeserialize<ListPhoneNumbersV2Response> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListPhoneNumbersV2Response {
         if (!response.status.isSuccess()) {
            // This call returns Nothing, so the success path below runs only for successful
            // statuses.
            throwListPhoneNumbersV2Error(context, response)
        }
        val builder = ListPhoneNumbersV2Response.Builder()
        // If readAll gives null, no body is parsed and the response is built with every property
        // unset.
        response.body.readAll()?.let { deserializeListPhoneNumbersV2OperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListPhoneNumbersV2Error(context: ExecutionContext, response: HttpResponse): Nothing  {
    val payload = response.body.readAll()
    // The body is consumed here, so the read bytes travel with wrappedResponse to every later step
    // instead of response.
    val wrappedResponse = response.withPayload(payload)

    val restJsonDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If no error code can be parsed from the headers and body, a generic ConnectException
        // carrying the cause is thrown, with null in place of error details.
        val e = ConnectException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Each known code is decoded by its own exception deserializer; any other code yields a plain
    // ConnectException with the parsed message.
    val ex = when (restJsonDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(restJsonDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, restJsonDetails)

    throw ex
}

internal fun deserializeListPhoneNumbersV2OperationBody(builder: ListPhoneNumbersV2Response.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LISTPHONENUMBERSSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ListPhoneNumbersSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LISTPHONENUMBERSSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // A repeated list key replaces the earlier list rather than appending to it, since
                // a fresh col is assigned each time.
                LISTPHONENUMBERSSUMMARYLIST_DESCRIPTOR.index -> {
                    val col = mutableListOf<ListPhoneNumbersSummary>()
                    deserializeList(LISTPHONENUMBERSSUMMARYLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                // The outer deserializer is passed in, so the element object is
                                // read from the same stream position the list iteration has
                                // reached.
                                val el = deserializeListPhoneNumbersSummaryDocument(deserializer)
                                col.add(el)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.listPhoneNumbersSummaryList = col
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
