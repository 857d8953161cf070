/*
 * Writes an InstanceStorageConfig as a JSON object using the same six keys that
 * deserializeInstanceStorageConfigDocument reads. AssociationId and StorageType are written as
 * strings, and the four configuration members go to their own nested writers. The descriptors are
 * created on each call and only supply key names and kinds to serializeStruct.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.InstanceStorageConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceStorageConfigDocument(serializer: Serializer, input: InstanceStorageConfig) {
    val ASSOCIATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AssociationId"))
    val KINESISFIREHOSECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisFirehoseConfig"))
    val KINESISSTREAMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisStreamConfig"))
    val KINESISVIDEOSTREAMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KinesisVideoStreamConfig"))
    val S3CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Config"))
    val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSOCIATIONID_DESCRIPTOR)
        field(KINESISFIREHOSECONFIG_DESCRIPTOR)
        field(KINESISSTREAMCONFIG_DESCRIPTOR)
        field(KINESISVIDEOSTREAMCONFIG_DESCRIPTOR)
        field(S3CONFIG_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Every member is optional: a null property is left out rather than written as JSON null.
        // A config with only s3Config and storageType set therefore produces just S3Config and
        // StorageType.
        input.associationId?.let { field(ASSOCIATIONID_DESCRIPTOR, it) }
        input.kinesisFirehoseConfig?.let { field(KINESISFIREHOSECONFIG_DESCRIPTOR, it, ::serializeKinesisFirehoseConfigDocument) }
        input.kinesisStreamConfig?.let { field(KINESISSTREAMCONFIG_DESCRIPTOR, it, ::serializeKinesisStreamConfigDocument) }
        input.kinesisVideoStreamConfig?.let { field(KINESISVIDEOSTREAMCONFIG_DESCRIPTOR, it, ::serializeKinesisVideoStreamConfigDocument) }
        input.s3Config?.let { field(S3CONFIG_DESCRIPTOR, it, ::serializeS3ConfigDocument) }
        // StorageType is written as its value string, the kind of string that the deserializing
        // side passes to StorageType.fromValue.
        input.storageType?.let { field(STORAGETYPE_DESCRIPTOR, it.value) }
    }
}
