/*
 * Encodes an UpdateContactRequest as a JSON object with Description, Name and References keys, and
 * leaves out any field that is null.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateContactRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateContactOperationBody(context: ExecutionContext, input: UpdateContactRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. Each JsonSerialName gives the exact JSON key for
    // its field.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val REFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("References"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REFERENCES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in call order. For example, a null description and a name of "Q1"
        // with no references give {"Name":"Q1"}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }

        // References becomes a nested JSON object keyed by the map's keys. Each value is encoded
        // through serializeReferenceDocument.
        if (input.references != null) {
            mapField(REFERENCES_DESCRIPTOR) {
                for ((key1, value1) in input.references) {
                    entry(key1, value1.asSdkSerializable(::serializeReferenceDocument))
                }
            }
        }
    }
    // Returns the output the serializer has built up, as the bytes of the request body.
    return serializer.toByteArray()
}
