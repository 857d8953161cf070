/*
 * Turns an HTTP response for listing security profiles into a ListSecurityProfilesResponse, or
 * throws. On success the whole body is read and handed to a JSON struct reader that fills a
 * response builder field by field. On failure the body is read once and wrapped back into the
 * response, then parsed as a restJson1 error whose code picks a specific exception deserializer.
 * Error metadata is attached to the exception before it is thrown.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesResponse
import aws.sdk.kotlin.services.connect.model.SecurityProfileSummary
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

internal class ListSecurityProfilesOperationDeserializer : HttpDeserialize<ListSecurityProfilesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListSecurityProfilesResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwListSecurityProfilesError(context, response)

        val builder = ListSecurityProfilesResponse.Builder()
        // A null body skips parsing, and the built response then has no fields set.
        response.body.readAll()?.let { deserializeListSecurityProfilesOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListSecurityProfilesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so the bytes are wrapped back in so the per-code deserializers
    // below can read them again.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure is kept as the cause and
        // metadata is set without error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex)
            .also {
                setAseErrorMetadata(it, wrappedResponse, null)
            }
    }

    // Any code not listed falls back to a generic ConnectException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    // Metadata is attached here for every branch of the when, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListSecurityProfilesOperationBody(builder: ListSecurityProfilesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SECURITYPROFILESUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityProfileSummaryList"))

    // Each field's index comes from the order of these field() calls, and findNextFieldIndex
    // reports matches by that index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SECURITYPROFILESUMMARYLIST_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object, and
        // unknown keys are skipped.
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SECURITYPROFILESUMMARYLIST_DESCRIPTOR.index -> builder.securityProfileSummaryList = deserializer.deserializeList(SECURITYPROFILESUMMARYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<SecurityProfileSummary>()
                    while(hasNextElement()) {
                        // Null entries are consumed and dropped, so a list such as [a, null, b]
                        // yields two summaries.
                        val el0 = if (nextHasValue()) {
                            deserializeSecurityProfileSummaryDocument(deserializer)
                        } else { deserializeNull(); continue }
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
