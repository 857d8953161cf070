/*
 * Writes a HierarchyLevelUpdate as a JSON object whose only possible member is Name.
 * serializeHierarchyStructureUpdateDocument passes it by reference as the nested writer for each
 * hierarchy level.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeHierarchyLevelUpdateDocument(serializer: Serializer, input: HierarchyLevelUpdate) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is left out, so a level with no name comes out as an empty object.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
