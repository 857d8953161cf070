/*
 * Reads one JSON object into a Dimensions value. Channel is a string converted through
 * Channel.fromValue, and Queue is a nested object parsed by deserializeQueueReferenceDocument on
 * the same deserializer. It is called for the Dimensions field of each CurrentMetricResult.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.Channel
import aws.sdk.kotlin.services.connect.model.Dimensions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDimensionsDocument(deserializer: Deserializer): Dimensions {
    val builder = Dimensions.Builder()
    val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Channel"))
    val QUEUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Queue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNEL_DESCRIPTOR)
        field(QUEUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the object;
            // unknown fields are skipped rather than failing the parse.
            when (findNextFieldIndex()) {
                CHANNEL_DESCRIPTOR.index -> builder.channel = Channel.fromValue(deserializeString())
                QUEUE_DESCRIPTOR.index -> builder.queue = deserializeQueueReferenceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
