/*
 * Turns the HTTP response for listing a routing profile's queues into either a response object or
 * a thrown exception. A success status leads to reading the whole body and walking it as one JSON
 * object, filling a response builder field by field before building it. Any other status goes to
 * the error path, which reads the body once, rewraps it into the response, parses an error code
 * and turns it into a specific or generic Connect exception with error metadata attached. Neither
 * path returns a partial result on failure: the error function's return type is Nothing, so it
 * always throws.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesResponse
import aws.sdk.kotlin.services.connect.model.RoutingProfileQueueConfigSummary
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListRoutingProfileQueuesOperationDeserializer : HttpDeserialize<ListRoutingProfileQueuesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListRoutingProfileQueuesResponse {
        // Because the error function never returns, the builder code below only runs for success
        // statuses.
        if (!response.status.isSuccess()) throwListRoutingProfileQueuesError(context, response)

        val builder = ListRoutingProfileQueuesResponse.Builder()
        // A null body skips parsing entirely, so the response is built from an untouched builder
        // rather than failing.
        response.body.readAll()?.let { deserializeListRoutingProfileQueuesOperationBody(builder, it) }
        return builder.build()
    }
}

private suspend fun throwListRoutingProfileQueuesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is consumed here; withPayload rebuilds a response around these bytes so each
    // exception deserializer below can read the body again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause and metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val exception = ConnectException("Failed to parse response as 'restJson1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // The parsed error code picks the exception type; any code other than the five listed falls
    // back to a ConnectException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServiceException" -> InternalServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ConnectException(errorDetails.message)
    }

    // Metadata is attached after every branch, so each thrown exception carries the wrapped
    // response and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeListRoutingProfileQueuesOperationBody(builder: ListRoutingProfileQueuesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    // Descriptors are rebuilt on each call; the index that findNextFieldIndex returns for a key is
    // matched against these descriptors' indexes.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ROUTINGPROFILEQUEUECONFIGSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RoutingProfileQueueConfigSummaryList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(ROUTINGPROFILEQUEUECONFIGSUMMARYLIST_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; keys not
        // registered in OBJ_DESCRIPTOR are consumed by skipValue so they do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                ROUTINGPROFILEQUEUECONFIGSUMMARYLIST_DESCRIPTOR.index -> builder.routingProfileQueueConfigSummaryList =
                    deserializer.deserializeList(ROUTINGPROFILEQUEUECONFIGSUMMARYLIST_DESCRIPTOR) {
                        // For a JSON array such as [a, null, b] this builds a two-element list,
                        // since null entries never reach col0.
                        val col0 = mutableListOf<RoutingProfileQueueConfigSummary>()
                        while(hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) {deserializeRoutingProfileQueueConfigSummaryDocument(deserializer)} else {deserializeNull(); continue}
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
