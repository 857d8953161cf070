/*
 * Reads one JSON object into an Attribute. Each field is matched against two descriptors,
 * AttributeType and Value, and each match is copied into an Attribute.Builder.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.Attribute
import aws.sdk.kotlin.services.connect.model.InstanceAttributeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAttributeDocument(deserializer: Deserializer): Attribute {
    val builder = Attribute.Builder()
    val ATTRIBUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AttributeType"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTETYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known field, or null at the end of
            // the object; fields not described above fall to skipValue and are ignored.
            when (findNextFieldIndex()) {
                ATTRIBUTETYPE_DESCRIPTOR.index -> builder.attributeType = InstanceAttributeType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON stay null in the built Attribute.
    return builder.build()
}
