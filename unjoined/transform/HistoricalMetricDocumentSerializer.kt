/*
 * Writes a HistoricalMetric as a JSON object, emitting each non-null property under its JSON name
 * between beginStruct and endStruct. The Threshold value is written as a nested object by
 * serializeThresholdDocument.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.HistoricalMetric
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeHistoricalMetricDocument(serializer: Serializer, input: HistoricalMetric) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Statistic"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Threshold"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(NAME_DESCRIPTOR)
                field(STATISTIC_DESCRIPTOR)
                field(THRESHOLD_DESCRIPTOR)
                field(UNIT_DESCRIPTOR)
            }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null property is left out of the object rather than written as null. Enum properties
        // are written as their string value.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // Threshold is written before Statistic, so the output key order follows these calls, not
        // the order in which the descriptors were registered.
        input.threshold?.let { field(THRESHOLD_DESCRIPTOR, it, ::serializeThresholdDocument) }
        input.statistic?.let { field(STATISTIC_DESCRIPTOR, it.value) }
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
    }.endStruct()
}
