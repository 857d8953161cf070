/*
 * Turns a ListBots HTTP response into either a ListBotsResponse or a thrown ConnectException. The
 * deserializer class checks the status first. On failure it hands off to throwListBotsError, which
 * never returns. On success it reads the whole body and fills a builder through
 * deserializeListBotsOperationBody. The error path reads the body once, parses the restJson1 error
 * code from the headers and payload, and picks a specific exception deserializer by that code.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.LexBotConfig
import aws.sdk.kotlin.services.connect.model.ListBotsResponse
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

internal class ListBotsOperationDeserializer : HttpDeserialize<ListBotsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListBotsResponse {
        // throwListBotsError returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwListBotsError(context, response)

        val builder = ListBotsResponse.Builder()
        // When readAll yields null the let block is skipped and an empty response is built, with
        // lexBots and nextToken left unset.
        response.body.readAll()?.let { deserializeListBotsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwListBotsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has been read into payload here, so every later step receives wrappedResponse,
    // built from those bytes, rather than the original response.
    val wrappedResponse = response.withPayload(payload)

    // A payload that cannot be read as a restJson1 error becomes a generic ConnectException with
    // the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw ConnectException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Known codes get their own exception deserializer; any other code falls back to a
    // ConnectException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }
    // Metadata is attached after the when, so the exception thrown from any of its branches
    // carries the response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeListBotsOperationBody(builder: ListBotsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

   // Descriptors are rebuilt on each call; the index each one gets once registered in
   // OBJ_DESCRIPTOR is what findNextFieldIndex reports below.
   val LEXBOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LexBots"))
   val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
   val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
        field(LEXBOTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields in whatever order the JSON gives them until findNextFieldIndex returns null
        // at the end of the object; unknown keys are skipped so extra fields do not stop parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                LEXBOTS_DESCRIPTOR.index -> builder.lexBots  =
                    deserializer.deserializeList(LEXBOTS_DESCRIPTOR) {
                        val col0 = mutableListOf<LexBotConfig>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeLexBotConfigDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // For a payload such as {"LexBots":[{...},null]} the list holds one
                        // LexBotConfig, because the null entry is dropped.
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
