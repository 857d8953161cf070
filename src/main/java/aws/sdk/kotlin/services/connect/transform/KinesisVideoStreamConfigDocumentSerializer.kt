/*
 * Writes a KinesisVideoStreamConfig as a JSON object using the same key names that
 * deserializeKinesisVideoStreamConfigDocument reads. EncryptionConfig goes to
 * serializeEncryptionConfigDocument, and Prefix and RetentionPeriodHours are written directly.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.KinesisVideoStreamConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKinesisVideoStreamConfigDocument(serializer: Serializer, input: KinesisVideoStreamConfig) {
    val ENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionConfig"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val RETENTIONPERIODHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionPeriodHours"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONCONFIG_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(RETENTIONPERIODHOURS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.encryptionConfig?.let { field(ENCRYPTIONCONFIG_DESCRIPTOR, it, ::serializeEncryptionConfigDocument) }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        // Each member is skipped only when null, so a RetentionPeriodHours of 0 is still written
        // while a null one is left out.
        input.retentionPeriodHours?.let { field(RETENTIONPERIODHOURS_DESCRIPTOR, it) }
    }
}
