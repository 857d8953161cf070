/*
 * Builds the HTTP request for DisassociateQueueQuickConnects: serialize sets POST, derives the
 * path from the instance and queue ids, and attaches a JSON body produced by the top-level body
 * function. The body function describes a single list field named QuickConnectIds and writes each
 * id in it as a JSON string.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsRequest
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

internal class DisassociateQueueQuickConnectsOperationSerializer : HttpSerialize<DisassociateQueueQuickConnectsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateQueueQuickConnectsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Label values are encoded before joining, so an instanceId of "i1" and a queueId of
            // "q1" give the path /queues/i1/q1/disassociate-quick-connects.
            val segments = listOf("queues", input.instanceId.toString().encodeLabel(), input.queueId.toString().encodeLabel(), "disassociate-quick-connects")
            path = segments.joinToString(prefix = "/", separator = "/")
        }
        builder.body = ByteArrayContent(serializeDisassociateQueueQuickConnectsOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder and adds application/json only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeDisassociateQueueQuickConnectsOperationBody(context: ExecutionContext, input: DisassociateQueueQuickConnectsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val QUICKCONNECTIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("QuickConnectIds"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUICKCONNECTIDS_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When quickConnectIds is null, the key is left out and the body is an empty JSON object;
        // an empty list still writes the key with an empty array.
        if (input.quickConnectIds != null) {
            listField(QUICKCONNECTIDS_DESCRIPTOR) {
                for (el0 in input.quickConnectIds) {
                    serializeString(el0)
                }
            }
        }
    }
    
    return serializer.toByteArray()
}
