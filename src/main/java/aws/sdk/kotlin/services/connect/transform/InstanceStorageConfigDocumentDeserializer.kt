/*
 * Reads an InstanceStorageConfig from a JSON object. Scalar members go straight into a builder,
 * while each of the four nested configuration objects goes to its own document deserializer. The
 * loop takes members in whatever order they arrive and matches each one against the descriptors
 * declared below. The input order therefore need not follow the declaration order.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.InstanceStorageConfig
import aws.sdk.kotlin.services.connect.model.StorageType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceStorageConfigDocument(deserializer: Deserializer): InstanceStorageConfig {
    val builder = InstanceStorageConfig.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSOCIATIONID_DESCRIPTOR.index -> builder.associationId = deserializeString()
                // The nested readers get the same deserializer, so each consumes its whole object
                // before this loop asks for the next member.
                KINESISFIREHOSECONFIG_DESCRIPTOR.index -> builder.kinesisFirehoseConfig = deserializeKinesisFirehoseConfigDocument(deserializer)
                KINESISSTREAMCONFIG_DESCRIPTOR.index -> builder.kinesisStreamConfig = deserializeKinesisStreamConfigDocument(deserializer)
                KINESISVIDEOSTREAMCONFIG_DESCRIPTOR.index -> builder.kinesisVideoStreamConfig = deserializeKinesisVideoStreamConfigDocument(deserializer)
                S3CONFIG_DESCRIPTOR.index -> builder.s3Config = deserializeS3ConfigDocument(deserializer)
                // StorageType arrives as a plain string and becomes the model type through
                // fromValue.
                STORAGETYPE_DESCRIPTOR.index -> builder.storageType = StorageType.fromValue(deserializeString())
                // The end of the object stops the loop. Any key not declared above falls to
                // skipValue, which consumes its whole value, so the next lookup starts at the
                // following member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members that never appear stay unset, so a config holding only StorageType builds with every
    // other field unset.
    return builder.build()
}
