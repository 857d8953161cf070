/*
 * Writes an EncryptionConfig as a JSON object with EncryptionType and KeyId fields, the same names
 * that deserializeEncryptionConfigDocument reads back.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.EncryptionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEncryptionConfigDocument(serializer: Serializer, input: EncryptionConfig) {
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionType"))
    val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONTYPE_DESCRIPTOR)
        field(KEYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when non-null, and the enum goes out as its value string, so
        // a config with only keyId set becomes an object with just KeyId.
        input.encryptionType?.let { field(ENCRYPTIONTYPE_DESCRIPTOR, it.value) }
        input.keyId?.let { field(KEYID_DESCRIPTOR, it) }
    }
}
