/*
 * Turns the HTTP response for listing routing profiles into either a response object or a thrown
 * exception. Success responses have their body read and walked as a JSON object by a builder
 * extension that sets the next-page token and the list of routing profile summaries. Failure
 * responses go to an internal error function that reads the body once, rewraps it into the
 * response, parses the error code and throws a matching Connect exception or a generic one. Error
 * metadata is attached to every exception thrown from that function before it leaves.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListRoutingProfilesResponse
import aws.sdk.kotlin.services.connect.model.RoutingProfileSummary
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

/**
 * Deserializer implementation for [ListRoutingProfilesResponse] with protocol restJson1
 */
class ListRoutingProfilesOperationDeserializer : HttpDeserialize<ListRoutingProfilesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListRoutingProfilesResponse {
        // The error function returns Nothing, so execution only continues past this check for
        // success statuses.
        if (!response.status.isSuccess()) {
            throwListRoutingProfilesError(context, response)
        }

        val builder = ListRoutingProfilesResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves the builder as it was, so build() still runs and returns a response
        // without parsed fields.
        if (payload != null) {
            builder.deserializeListRoutingProfilesOperationBody(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListRoutingProfilesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has been consumed by readAll, so the exception deserializers receive this rewrapped
    // response that holds the bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still produces a ConnectException, with the parse failure as
        // its cause and metadata set without error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    
    // Five codes map to dedicated exception deserializers; any other code, including an unexpected
    // one, yields a ConnectException with only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        
        else -> ConnectException(errorDetails.message)
    }

    // Attaching metadata here covers every branch of the when above, so callers can always read
    // response details from the thrown exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun  ListRoutingProfilesResponse.Builder.deserializeListRoutingProfilesOperationBody(payload: ByteArray ) {
    val deserializer = JsonDeserializer(payload)
    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ROUTINGPROFILESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RoutingProfileSummaryList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(ROUTINGPROFILESUMMARYLIST_DESCRIPTOR)
        
    }
    // Fields are set directly on the receiver builder because this function is an extension of
    // ListRoutingProfilesResponse.Builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Iterates until findNextFieldIndex returns null at the object's end; unrecognised keys
        // are skipped so extra fields in the JSON do not break parsing.
        loop@while (true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> nextToken = deserializeString()
                ROUTINGPROFILESUMMARYLIST_DESCRIPTOR.index -> routingProfileSummaryList =
                    deserializer.deserializeList(ROUTINGPROFILESUMMARYLIST_DESCRIPTOR) {
                                val col0 = mutableListOf<RoutingProfileSummary>()
                                while (hasNextElement()) {
                                    // Null array entries are consumed and dropped, so [a, null, b]
                                    // produces a list of two summaries.
                                    if (nextHasValue()) { col0.add(deserializeRoutingProfileSummaryDocument(deserializer)) } else { deserializeNull() }
                                }
                                col0
                            }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
