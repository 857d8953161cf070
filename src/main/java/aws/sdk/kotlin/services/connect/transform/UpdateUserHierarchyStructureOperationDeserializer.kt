/*
 * Turns the HTTP response of the update-user-hierarchy-structure call into a result or a thrown
 * exception. A success status yields a response object built without reading any field from the
 * body. Any other status goes to the error function, which reads the body, parses it as a
 * restJson1 error and picks an exception by error code. It then attaches error metadata and
 * throws. That function returns Nothing, so the success path runs only when the status is a
 * success.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateUserHierarchyStructureOperationDeserializer : HttpDeserialize<UpdateUserHierarchyStructureResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateUserHierarchyStructureResponse {
        // Because the error function returns Nothing, execution reaches the builder only for a
        // success status.
        if (!response.status.isSuccess()) throwUpdateUserHierarchyStructureError(context, response)

        val builder = UpdateUserHierarchyStructureResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUpdateUserHierarchyStructureError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full into a byte array and wrapped into a new response, so each
    // exception deserializer reads that buffer rather than the already drained stream.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        throw ConnectException("Failed to parse response as 'restJson1' error", ex)
            .apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // A code outside the six listed, for example an unlisted service error, falls back to a plain
    // ConnectException carrying the parsed message.
    val ex = when(errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Metadata from the wrapped response and parsed details is attached in every branch, including
    // the fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
