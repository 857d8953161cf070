/*
 * Writes a HierarchyStructureUpdate as a JSON object with up to five members, LevelOne through
 * LevelFive. Each member is a nested object produced by serializeHierarchyLevelUpdateDocument. The
 * field descriptors and the object descriptor are local values, so they are rebuilt on every call.
 * They only supply the JSON key names and kinds, and the struct block then decides which keys
 * appear.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.HierarchyStructureUpdate
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeHierarchyStructureUpdateDocument(serializer: Serializer, input: HierarchyStructureUpdate) {
    val LEVELFIVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LevelFive"))
    val LEVELFOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LevelFour"))
    val LEVELONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LevelOne"))
    val LEVELTHREE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LevelThree"))
    val LEVELTWO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LevelTwo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LEVELFIVE_DESCRIPTOR)
        field(LEVELFOUR_DESCRIPTOR)
        field(LEVELONE_DESCRIPTOR)
        field(LEVELTHREE_DESCRIPTOR)
        field(LEVELTWO_DESCRIPTOR)
    }
    // Each level is written only when it is non-null. An update that sets just LevelOne and
    // LevelTwo yields an object with those two keys and nothing for the other three. Members are
    // written in the order of these calls, not in level order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.levelFive?.let { field(LEVELFIVE_DESCRIPTOR, it, ::serializeHierarchyLevelUpdateDocument) }
        input.levelFour?.let { field(LEVELFOUR_DESCRIPTOR, it, ::serializeHierarchyLevelUpdateDocument) }
        input.levelOne?.let { field(LEVELONE_DESCRIPTOR, it, ::serializeHierarchyLevelUpdateDocument) }
        input.levelThree?.let { field(LEVELTHREE_DESCRIPTOR, it, ::serializeHierarchyLevelUpdateDocument) }
        input.levelTwo?.let { field(LEVELTWO_DESCRIPTOR, it, ::serializeHierarchyLevelUpdateDocument) }
    }
}
