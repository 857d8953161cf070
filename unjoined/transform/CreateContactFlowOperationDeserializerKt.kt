/*
 * Parses the CreateContactFlow success body and turns failed responses into exceptions. The body
 * parser walks the JSON object key by key, sets the ARN and id on the builder, and skips unknown
 * keys. The error path reads the whole body once and wraps it in a new response so it can be read
 * again. It then extracts the error code and message and picks a deserializer by code. A listed
 * code yields its modeled ConnectException, any other code yields a plain ConnectException, and a
 * body that cannot be parsed as an error yields UnknownServiceErrorException.
 */
@file:JvmName("CreateContactFlowOperationDeserializerKt")

package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.UnknownServiceErrorException
import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.CreateContactFlowResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCreateContactFlowOperationBody(builder: CreateContactFlowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // descriptors for modeled members
    val CONTACTFLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactFlowArn"))
    val CONTACTFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactFlowId"))

    // root object descriptor
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(CONTACTFLOWARN_DESCRIPTOR) 
        field(CONTACTFLOWID_DESCRIPTOR) 
    }
    
     // findNextFieldIndex returns the index of the descriptor whose name matches the next key, or
     // null once the object ends.
     deserializer.deserializeStruct(OBJ_DESCRIPTOR) loop@{
        while (true) {
            // Keys not in OBJ_DESCRIPTOR go through skipValue so the reader lands on the next key.
            // Members absent from the payload leave their builder fields unset.
            when (findNextFieldIndex()) {
                // main loop over fields
                CONTACTFLOWARN_DESCRIPTOR.index -> builder.contactFlowArn = deserializeString()
                CONTACTFLOWID_DESCRIPTOR.index -> builder.contactFlowId = deserializeString()
                // no more fields, exit
                null -> return@loop
                // skip any unknown members
                else -> skipValue()
            }
        }
    }
}

suspend fun throwCreateContactFlowError(context: ExecutionContext, response: HttpResponse): Nothing {
    // readAll consumes the body stream, so the modeled deserializers must read from
    // wrappedResponse, which is built from these same bytes.
    val payload = response.body.readAll()
    // setup a new response with the entire payload which we can consume
    val wrappedResponse = response.withPayload(payload)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as an error, there is no code to dispatch on, so the parse
        // failure is wrapped with response metadata but no error details.
        val e = UnknownServiceErrorException("failed to parse response as restJson1 error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Codes are matched exactly, and any code not listed leaves this null.
    val modeledExceptionDeserializer: HttpDeserialize<out Any>? = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "InvalidContactFlowException" -> InvalidContactFlowExceptionDeserializer()
        "InternalServiceException" -> InternalServiceExceptionDeserializer()
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        "DuplicateResourceException" -> DuplicateResourceExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    if (modeledExceptionDeserializer != null) {
        val modeledException = modeledExceptionDeserializer.deserialize(context, wrappedResponse)
        // The cast relies on each listed deserializer producing a ConnectException subtype.
        val ase = modeledException as ConnectException
        ase.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw ase
    }

    // no modeled exception found, just construct base service exception
    val se = ConnectException(errorDetails.message)
    // The fallback carries only the parsed message, plus the same response metadata as modeled
    // errors.
    se.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw se
}
