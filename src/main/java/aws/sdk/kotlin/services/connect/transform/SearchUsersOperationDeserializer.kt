/*
 * Turns the HTTP reply of the SearchUsers call into a SearchUsersResponse, or into a thrown
 * exception. deserialize checks the status first. A failed status goes to throwSearchUsersError,
 * which maps the restJson1 error code to a specific exception type. A successful body goes to
 * deserializeSearchUsersOperationBody, which fills a SearchUsersResponse.Builder field by field
 * from the JSON.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.SearchUsersResponse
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

internal class SearchUsersOperationDeserializer : HttpDeserialize<SearchUsersResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SearchUsersResponse {
        // throwSearchUsersError returns Nothing, so a non-success status never reaches the body
        // parsing below.
        if (!response.status.isSuccess()) throwSearchUsersError(context, response)

        val builder = SearchUsersResponse.Builder()
        // If readAll yields null, the builder stays untouched and build() returns a response with
        // no fields set.
        response.body.readAll()?.let { deserializeSearchUsersOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwSearchUsersError(
    context: ExecutionContext,
    response: HttpResponse,
): Nothing {
    // The body stream is read once here. wrappedResponse carries these bytes so the per-code
    // deserializers below get the payload that was already consumed.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = ConnectException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Any error code not listed, including a missing one, falls back to a plain ConnectException
    // built from the parsed message.
    val e = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
		throw e
}

/**
 * Each descriptor's index comes from the order it is registered in OBJ_DESCRIPTOR. The when below
 * matches on those indexes, not on JSON names.
 */
internal fun deserializeSearchUsersOperationBody(builder: SearchUsersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPROXIMATETOTALCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ApproximateTotalCount"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val USERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Users"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPROXIMATETOTALCOUNT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(USERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) loop@ {
        while(true) {
            // findNextFieldIndex returns null at the end of the object, which exits the labelled
            // lambda. Unknown keys are skipped, so extra fields in the reply do not fail parsing.
            when(findNextFieldIndex()) {
                APPROXIMATETOTALCOUNT_DESCRIPTOR.index -> builder.approximateTotalCount = deserializeLong()
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // JSON nulls inside the array are dropped, so the list can be shorter than the
                // array: [a, null, b] gives [a, b].
                USERS_DESCRIPTOR.index -> builder.users = buildList {
                    deserializeList(USERS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeUserSearchSummaryDocument(deserializer)
                            } else {
                                // null elements are consumed and skipped
                                deserializeNull()
                                continue
                            }
                            add(el0)
                        }
                    }
                }
                null -> return@loop
                else -> skipValue()
            }
        }
    }
}
