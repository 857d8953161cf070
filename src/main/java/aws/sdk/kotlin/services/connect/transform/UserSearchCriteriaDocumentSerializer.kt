/*
 * Writes a UserSearchCriteria as JSON. AndConditions and OrConditions are arrays of further
 * criteria written by this same function, and StringCondition is a nested object.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UserSearchCriteria
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeUserSearchCriteriaDocument(serializer: Serializer, input: UserSearchCriteria) {
    val ANDCONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AndConditions"))
    val ORCONDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrConditions"))
    val STRINGCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StringCondition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANDCONDITIONS_DESCRIPTOR)
        field(ORCONDITIONS_DESCRIPTOR)
        field(STRINGCONDITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each list is written only when it is non-null. An empty list still gives an empty array,
        // because the loop simply adds nothing.
        input.andConditions?.let {
            listField(ANDCONDITIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped as serializable with this same function, so the
                    // nesting depth follows the input. For example, AndConditions holding two
                    // criteria, each with a StringCondition, gives an array of two objects, each
                    // with a StringCondition key.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUserSearchCriteriaDocument))
                }
            }
        }
        input.orConditions?.let {
            listField(ORCONDITIONS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUserSearchCriteriaDocument))
                }
            }
        }
        // The nested condition is written by serializeStringConditionDocument, and only when it is
        // set.
        input.stringCondition?.let { field(STRINGCONDITION_DESCRIPTOR, it, ::serializeStringConditionDocument) }
    }
}
