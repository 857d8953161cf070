/*
 * Builds the JSON body for the start-streaming call. It declares one descriptor per request member
 * and registers them in an object descriptor. It then writes each present member into a single
 * JSON object and returns that object's bytes. JvmName fixes the Java class name for the top-level
 * function.
 */
@file:JvmName("StartContactStreamingOperationSerializerKt")

package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StartContactStreamingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartContactStreamingOperationBody(context: ExecutionContext, input: StartContactStreamingRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call, and each JsonSerialName gives the JSON key for
    // its member.
    val CHATSTREAMINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ChatStreamingConfiguration"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHATSTREAMINGCONFIGURATION_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONTACTID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Null members are left out rather than written as JSON null. The nested configuration
            // is written by serializeChatStreamingConfigurationDocument.
            input.chatStreamingConfiguration?.let { field(CHATSTREAMINGCONFIGURATION_DESCRIPTOR, it, ::serializeChatStreamingConfigurationDocument) }
            // without a caller-supplied token, one is generated for idempotency
            if (input.clientToken != null) {
                field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
            } else {
                // Because a token is generated here, ClientToken appears in every body, even when
                // the caller supplied none.
                field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            }
            input.contactId?.also { field(CONTACTID_DESCRIPTOR, it) }
            input.instanceId?.also { field(INSTANCEID_DESCRIPTOR, it) }
        }
        .endStruct()
    // Bytes are read only after endStruct has closed the object.
    return serializer.toByteArray()
}
