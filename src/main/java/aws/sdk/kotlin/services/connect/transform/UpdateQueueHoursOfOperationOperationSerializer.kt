/*
 * Builds the HTTP request for updating a queue's hours of operation. serialize sets POST and a
 * path of the form /queues/{instanceId}/{queueId}/hours-of-operation, with both ids label-encoded.
 * The JSON body comes from serializeUpdateQueueHoursOfOperationOperationBody.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateQueueHoursOfOperationOperationSerializer : HttpSerialize<UpdateQueueHoursOfOperationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateQueueHoursOfOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both ids are label-encoded before joining; with instanceId a and queueId b the path
            // becomes /queues/a/b/hours-of-operation.
            val segments = listOf("queues", input.instanceId.toString().encodeLabel(), input.queueId.toString().encodeLabel(), "hours-of-operation")
            path = segments.joinToString(prefix = "/", separator = "/")
        }
        builder.body = ByteArrayContent(serializeUpdateQueueHoursOfOperationOperationBody(context, input))
        // setMissing keeps any Content-Type already present and adds application/json only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateQueueHoursOfOperationOperationBody(context: ExecutionContext, input: UpdateQueueHoursOfOperationRequest): ByteArray {
    val serializer = JsonSerializer()
    val HOURSOFOPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HoursOfOperationId"))
    run {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(HOURSOFOPERATIONID_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The object has at most one member, HoursOfOperationId; when the request's id is null
            // the field is skipped and the body is the empty object {}.
            input.hoursOfOperationId?.let { field(HOURSOFOPERATIONID_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
