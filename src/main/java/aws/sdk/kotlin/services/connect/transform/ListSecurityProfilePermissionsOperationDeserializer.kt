/*
 * Turns a ListSecurityProfilePermissions HTTP response into either a response object or a thrown
 * exception. deserialize sends any non-success status to throwListSecurityProfilePermissionsError,
 * which parses the restJson1 error code and hands the response to the matching exception
 * deserializer. A successful body goes to deserializeListSecurityProfilePermissionsOperationBody,
 * which fills the builder's NextToken and Permissions from the JSON.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsResponse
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

class ListSecurityProfilePermissionsOperationDeserializer : HttpDeserialize<ListSecurityProfilePermissionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse) : ListSecurityProfilePermissionsResponse {
        // The error function returns Nothing, so the code below runs only for successful statuses.
        if(!response.status.isSuccess()) { throwListSecurityProfilePermissionsError(context, response) }
        val builder = ListSecurityProfilePermissionsResponse.Builder()
        val payload = response.body.readAll()
        // If there is no body, the builder keeps its defaults and the response has unset fields.
        if (payload != null) {
            deserializeListSecurityProfilePermissionsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListSecurityProfilePermissionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the response is wrapped with that payload to
    // let the per-error deserializers read it again.
    val wrappedResponse = response.withPayload(payload)

    // A body that cannot be parsed as a restJson1 error becomes a ConnectException that keeps the
    // parse failure as its cause and carries no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ConnectException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Known codes map to their modeled exceptions; any other code falls back to a ConnectException
    // carrying the server's message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    // Attaches the raw response and the parsed error details to whichever exception was chosen,
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListSecurityProfilePermissionsOperationBody(builder: ListSecurityProfilePermissionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val PERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Permissions"))
    // Registering each descriptor as a field lets findNextFieldIndex report the matching
    // descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(PERMISSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in the order the JSON supplies them until none remain; unknown keys are
        // skipped so that extra fields do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PERMISSIONS_DESCRIPTOR.index -> builder.permissions = deserializer.deserializeList(PERMISSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and dropped, so ["a", null, "b"] yields
                        // a two-element list.
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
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
