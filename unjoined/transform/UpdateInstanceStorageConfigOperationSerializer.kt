/*
 * Serializes the body of an instance storage config update as a JSON object whose only possible
 * member, StorageConfig, is written as a nested struct by serializeInstanceStorageConfigDocument.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateInstanceStorageConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateInstanceStorageConfigOperationBody(context: ExecutionContext, input: UpdateInstanceStorageConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val STORAGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StorageConfig"))
    run {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(STORAGECONFIG_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null storageConfig omits the member and leaves an empty JSON object; otherwise the
            // nested writer is passed as a function reference that emits the struct's fields.
            input.storageConfig?.let { field(STORAGECONFIG_DESCRIPTOR, it, ::serializeInstanceStorageConfigDocument) }
        }
    }
    return serializer.toByteArray()
}
