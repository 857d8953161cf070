/*
 * Reads one JSON object into a RoutingProfileQueueConfigSummary. Six field descriptors bind JSON
 * keys to value kinds, and the object descriptor groups them. A loop then asks the deserializer
 * for the next known field and stores its value on the builder until the object ends.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.Channel
import aws.sdk.kotlin.services.connect.model.RoutingProfileQueueConfigSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRoutingProfileQueueConfigSummaryDocument(deserializer: Deserializer): RoutingProfileQueueConfigSummary {
    val builder = RoutingProfileQueueConfigSummary.Builder()
    val CHANNEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Channel"))
    val DELAY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Delay"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Priority"))
    val QUEUEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueueArn"))
    val QUEUEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueueId"))
    val QUEUENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueueName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANNEL_DESCRIPTOR)
        field(DELAY_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(QUEUEARN_DESCRIPTOR)
        field(QUEUEID_DESCRIPTOR)
        field(QUEUENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex matches the next key against the descriptors, so keys may come in
            // any order. A repeated key overwrites the earlier value, and unknown keys fall to
            // skipValue, which passes over them without error.
            when (findNextFieldIndex()) {
                // Channel is read as a raw string and turned into a Channel by fromValue.
                CHANNEL_DESCRIPTOR.index -> builder.channel = Channel.fromValue(deserializeString())
                DELAY_DESCRIPTOR.index -> builder.delay = deserializeInt()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeInt()
                QUEUEARN_DESCRIPTOR.index -> builder.queueArn = deserializeString()
                QUEUEID_DESCRIPTOR.index -> builder.queueId = deserializeString()
                QUEUENAME_DESCRIPTOR.index -> builder.queueName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that is absent from the JSON is never assigned, so the built value keeps whatever the
    // builder held for that field.
    return builder.build()
}
