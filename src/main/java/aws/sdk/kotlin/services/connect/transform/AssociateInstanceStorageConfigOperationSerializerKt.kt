/*
 * Builds the JSON request body for associating an instance storage config. Two field descriptors
 * define the object, each request property that is non-null becomes one key, and the finished JSON
 * is returned as bytes.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigRequest
import aws.sdk.kotlin.services.connect.model.InstanceStorageConfig
import aws.sdk.kotlin.services.connect.model.InstanceStorageResourceType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateInstanceStorageConfigOperationBody(context: ExecutionContext, input: AssociateInstanceStorageConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val STORAGECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StorageConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCETYPE_DESCRIPTOR)
        field(STORAGECONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null; resourceType is written
        // as its string value.
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
        // StorageConfig is written as a nested object by serializeInstanceStorageConfigDocument;
        // e.g. a request with only resourceType set yields an object holding just ResourceType.
        input.storageConfig?.let { field(STORAGECONFIG_DESCRIPTOR, it, ::serializeInstanceStorageConfigDocument) }
    }
    return serializer.toByteArray()
}
