/*
 * Reads one JSON object into a CurrentMetricData. Metric is read as a nested object and Value as a
 * double, and any other field is ignored.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CurrentMetricData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCurrentMetricDataDocument(deserializer: Deserializer): CurrentMetricData {
    val builder = CurrentMetricData.Builder()
    val METRIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Metric"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRIC_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested Metric object is handed to deserializeCurrentMetricDocument on the
                // same deserializer, which consumes that object before this loop asks for the next
                // field.
                METRIC_DESCRIPTOR.index -> builder.metric = deserializeCurrentMetricDocument(deserializer)
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing Metric or Value leaves that builder property unset.
    return builder.build()
}
