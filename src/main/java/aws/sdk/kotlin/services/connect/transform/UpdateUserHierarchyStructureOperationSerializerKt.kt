/*
 * Encodes the request body as a JSON object whose only possible member is HierarchyStructure,
 * written by serializeHierarchyStructureUpdateDocument. The descriptors are rebuilt on every call.
 */
@file:JvmName("UpdateUserHierarchyStructureOperationSerializerKt")

package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateUserHierarchyStructureOperationBody(context: ExecutionContext, input: UpdateUserHierarchyStructureRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor maps the field to the JSON key "HierarchyStructure" and marks it as a nested
    // object.
    val HIERARCHYSTRUCTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HierarchyStructure"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIERARCHYSTRUCTURE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When hierarchyStructure is null the key is left out, so the body is an empty JSON
        // object.
        input.hierarchyStructure?.let { field(HIERARCHYSTRUCTURE_DESCRIPTOR, it, ::serializeHierarchyStructureUpdateDocument) }
    }
    return serializer.toByteArray()
}
