/*
 * Reads a KinesisVideoStreamConfig for the KinesisVideoStreamConfig member of an instance storage
 * config. Prefix and RetentionPeriodHours are read directly, while EncryptionConfig goes to
 * deserializeEncryptionConfigDocument.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.KinesisVideoStreamConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKinesisVideoStreamConfigDocument(deserializer: Deserializer): KinesisVideoStreamConfig {
    val builder = KinesisVideoStreamConfig.Builder()
    val ENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionConfig"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val RETENTIONPERIODHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionPeriodHours"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONCONFIG_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(RETENTIONPERIODHOURS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer and consumes the whole
                // EncryptionConfig object before the loop continues.
                ENCRYPTIONCONFIG_DESCRIPTOR.index -> builder.encryptionConfig = deserializeEncryptionConfigDocument(deserializer)
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                // RetentionPeriodHours is read as an integer with no range check here, so a value
                // such as 0 or 24 is stored as given.
                RETENTIONPERIODHOURS_DESCRIPTOR.index -> builder.retentionPeriodHours = deserializeInt()
                // The end of the object stops the loop, and unknown keys are skipped, so extra
                // members do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
