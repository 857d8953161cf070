/*
 * Builds the JSON request body for starting a contact recording. It describes the four top-level
 * members, opens one JSON object, writes each member that is non-null, and returns the encoded
 * bytes. A null member is left out of the object instead of being written as JSON null. A separate
 * document serializer, passed as a function reference, writes the nested recording configuration.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StartContactRecordingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartContactRecordingOperationBody(context: ExecutionContext, input: StartContactRecordingRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContactId"))
    val INITIALCONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InitialContactId"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val VOICERECORDINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VoiceRecordingConfiguration"))
    // Registers the four field descriptors so the struct serializer knows every member the object
    // can hold.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(INITIALCONTACTID_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(VOICERECORDINGCONFIGURATION_DESCRIPTOR)
    }
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Each write is guarded by a null check, so a request with only contactId set yields an object
    // holding just the ContactId key.
    input.contactId?.let {
        objSerializer.field(CONTACTID_DESCRIPTOR, it)
    }
    input.initialContactId?.let {
        objSerializer.field(INITIALCONTACTID_DESCRIPTOR, it)
    }
    input.instanceId?.let {
        objSerializer.field(INSTANCEID_DESCRIPTOR, it)
    }
    input.voiceRecordingConfiguration?.let { configuration ->
        objSerializer.field(VOICERECORDINGCONFIGURATION_DESCRIPTOR, configuration, ::serializeVoiceRecordingConfigurationDocument)
    }
    // The object must be closed before toByteArray so the returned bytes hold a complete object.
    objSerializer.endStruct()
    return serializer.toByteArray()
}
