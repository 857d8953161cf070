/*
 * Writes an S3Config as a JSON object with BucketName, BucketPrefix and a nested EncryptionConfig,
 * using the same key names that the matching reader expects.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.S3Config
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ConfigDocument(serializer: Serializer, input: S3Config) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketPrefix"))
    val ENCRYPTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EncryptionConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(BUCKETPREFIX_DESCRIPTOR)
        field(ENCRYPTIONCONFIG_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so an S3Config with nothing set becomes
    // an empty object. Keys appear in the order of these statements.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.bucketPrefix?.let { field(BUCKETPREFIX_DESCRIPTOR, it) }
        // The nested value is written by passing serializeEncryptionConfigDocument as this field's
        // writer.
        input.encryptionConfig?.let { field(ENCRYPTIONCONFIG_DESCRIPTOR, it, ::serializeEncryptionConfigDocument) }
    }
}
