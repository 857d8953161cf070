/*
 * Turns the HTTP response of the create-hours-of-operation call into either a
 * CreateHoursOfOperationResponse or a thrown exception. deserialize sends any non-success status
 * to throwCreateHoursOfOperationError. That function reads the error body, picks an exception
 * deserializer by the error code and throws. A successful body goes to
 * deserializeCreateHoursOfOperationOperationBody, which fills a builder from the JSON keys
 * HoursOfOperationArn and HoursOfOperationId.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.CreateHoursOfOperationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateHoursOfOperationOperationDeserializer : HttpDeserialize<CreateHoursOfOperationResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateHoursOfOperationResponse {
        // throwCreateHoursOfOperationError returns Nothing, so no builder is created for an error
        // response.
        if (!response.status.isSuccess()) throwCreateHoursOfOperationError(context, response)

        val builder = CreateHoursOfOperationResponse.Builder()
        // A null body leaves both builder fields unset instead of failing.
        response.body.readAll()?.let { deserializeCreateHoursOfOperationOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwCreateHoursOfOperationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val errorBody = response.body.readAll()
    // The body has already been read above, so the per-code deserializers below read from
    // payloadResponse, which carries those same bytes.
    val payloadResponse = response.withPayload(errorBody)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, errorBody)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, a plain ConnectException is thrown
        // instead. It keeps the parse failure as its cause and gets null error details.
        throw ConnectException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(payloadResponse, null) }
    }

    // The code taken from the error body selects the exception type. Any code not listed here
    // falls back to a plain ConnectException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, payloadResponse)
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, payloadResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, payloadResponse)
        "DuplicateResourceException" -> DuplicateResourceExceptionDeserializer().deserialize(context, payloadResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, payloadResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Both the matched and the fallback exceptions get the response and the parsed error details
    // attached before they are thrown.
    ex.setAseErrorMetadata(payloadResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateHoursOfOperationOperationBody(builder: CreateHoursOfOperationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors are rebuilt on every call. Each field's index comes from the order in
    // which it is registered in OBJ_DESCRIPTOR.
    val HOURSOFOPERATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HoursOfOperationArn"))
    val HOURSOFOPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HoursOfOperationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOURSOFOPERATIONARN_DESCRIPTOR)
        field(HOURSOFOPERATIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object. Unknown fields are skipped
            // with skipValue so the parser moves on to the next field. If a field appears twice,
            // the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                HOURSOFOPERATIONARN_DESCRIPTOR.index -> builder.hoursOfOperationArn = deserializeString()
                HOURSOFOPERATIONID_DESCRIPTOR.index -> builder.hoursOfOperationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
