/*
 * Writes a ControlPlaneTagFilter as JSON with up to three fields. AndConditions is a flat list of
 * tag conditions, OrConditions is a list whose elements are themselves lists of tag conditions,
 * and TagCondition is a single condition. Each tag condition is written by
 * serializeTagConditionDocument, which is passed in as a function reference so the generic
 * serializer can call it for each element. Fields whose input value is null are omitted.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ControlPlaneTagFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeList
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeControlPlaneTagFilterDocument(serializer: Serializer, input: ControlPlaneTagFilter) {
    val ANDCONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AndConditions"))
    val ORCONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrConditions"))
    val TAGCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TagCondition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDCONDITIONS_DESCRIPTOR)
        field(ORCONDITIONS_DESCRIPTOR)
        field(TAGCONDITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.andConditions?.let {
            listField(ANDCONDITIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs the element with serializeTagConditionDocument, so
                    // the list writer can serialize it as a nested object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagConditionDocument))
                }
            }
        }
        input.orConditions?.let {
            listField(ORCONDITIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each inner list is one group of conditions.
                    serializer.serializeList(ORCONDITIONS_DESCRIPTOR) {
                        // Example: orConditions of [[a, b], [c]] is written as two inner lists,
                        // the first holding a and b and the second holding c.
                        for (el1 in el0) {
                            serializeSdkSerializable(el1.asSdkSerializable(::serializeTagConditionDocument))
                        }
                    }
                }
            }
        }
        input.tagCondition?.let { field(TAGCONDITION_DESCRIPTOR, it, ::serializeTagConditionDocument) }
    }
}
