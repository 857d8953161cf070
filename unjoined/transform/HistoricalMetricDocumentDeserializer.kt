/*
 * Reads one HistoricalMetric JSON object into a builder and builds it once the object has been
 * read to its end. The field indices that findNextFieldIndex reports are matched against the four
 * descriptors registered in the object descriptor. The Threshold value is handed to
 * deserializeThresholdDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ConnectUnit
import aws.sdk.kotlin.services.connect.model.HistoricalMetric
import aws.sdk.kotlin.services.connect.model.HistoricalMetricName
import aws.sdk.kotlin.services.connect.model.Statistic
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHistoricalMetricDocument(deserializer: Deserializer): HistoricalMetric {
    val builder = HistoricalMetric.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one field. A key that matches none of the four registered
            // descriptors is skipped with skipValue, so unknown fields do not stop parsing.
            when (findNextFieldIndex()) {
                // Name, Statistic and Unit arrive as strings and are turned into their enum types
                // through fromValue.
                NAME_DESCRIPTOR.index -> builder.name = HistoricalMetricName.fromValue(deserializeString())
                STATISTIC_DESCRIPTOR.index -> builder.statistic = Statistic.fromValue(deserializeString())
                THRESHOLD_DESCRIPTOR.index -> builder.threshold = deserializeThresholdDocument(deserializer)
                UNIT_DESCRIPTOR.index -> builder.unit = ConnectUnit.fromValue(deserializeString())
                // A null index means no fields remain in the object, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that were absent from the input are never assigned on the builder before it is built.
    return builder.build()
}
