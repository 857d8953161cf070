/*
 * Writes a StringCondition as a JSON object with ComparisonType, FieldName and Value, omitting any
 * property that is null.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StringCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeStringConditionDocument(serializer: Serializer, input: StringCondition) {
    val COMPARISONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComparisonType"))
    val FIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FieldName"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONTYPE_DESCRIPTOR)
        field(FIELDNAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Keys are emitted in statement order, so a fully set condition gives ComparisonType, then
    // FieldName, then Value.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ComparisonType is written through its value property, which gives the wire string rather
        // than the Kotlin object. FieldName and Value are written as plain strings.
        input.comparisonType?.let { field(COMPARISONTYPE_DESCRIPTOR, it.value) }
        input.fieldName?.let { field(FIELDNAME_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
