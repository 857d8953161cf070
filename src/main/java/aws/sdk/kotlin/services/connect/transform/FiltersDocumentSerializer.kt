/*
 * Writes a Filters value as a JSON object with two optional lists, Channels and Queues, both
 * written as arrays of strings.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.Filters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeFiltersDocument(serializer: Serializer, input: Filters) {
    val CHANNELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Channels"))
    val QUEUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Queues"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNELS_DESCRIPTOR)
        field(QUEUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.channels?.let {
            listField(CHANNELS_DESCRIPTOR) {
                for (el0 in it) {
                    // Channels are enums, so each is written as its value string.
                    serializeString(el0.value)
                }
            }
        }
        // Queues are already strings and are written as they are; a null list leaves the field
        // out, while an empty list is written as an empty array.
        input.queues?.let {
            listField(QUEUES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
