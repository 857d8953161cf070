/*
 * Reads one JSON object into an EncryptionConfig. EncryptionType is converted to its enum through
 * fromValue and KeyId is kept as a string. These are the same two field names that
 * serializeEncryptionConfigDocument writes.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.EncryptionConfig
import aws.sdk.kotlin.services.connect.model.EncryptionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEncryptionConfigDocument(deserializer: Deserializer): EncryptionConfig {
    val builder = EncryptionConfig.Builder()
    val ENCRYPTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionType"))
    val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONTYPE_DESCRIPTOR)
        field(KEYID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index as they arrive, in any order; null ends the
            // object and unknown fields are skipped.
            when (findNextFieldIndex()) {
                ENCRYPTIONTYPE_DESCRIPTOR.index -> builder.encryptionType = EncryptionType.fromValue(deserializeString())
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field missing from the JSON leaves that property null.
    return builder.build()
}
