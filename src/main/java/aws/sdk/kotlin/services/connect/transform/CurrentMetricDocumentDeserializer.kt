/*
 * Reads a JSON object with Name and Unit strings into a CurrentMetric, converting each string to
 * its enum through fromValue. It is called for the nested Metric object of each CurrentMetricData.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ConnectUnit
import aws.sdk.kotlin.services.connect.model.CurrentMetric
import aws.sdk.kotlin.services.connect.model.CurrentMetricName
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCurrentMetricDocument(deserializer: Deserializer): CurrentMetric {
    val builder = CurrentMetric.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Unit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by index, not by position, so Name and Unit may arrive in either
            // order; a field with any other name is skipped.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = CurrentMetricName.fromValue(deserializeString())
                UNIT_DESCRIPTOR.index -> builder.unit = ConnectUnit.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON stay null in the built metric.
    return builder.build()
}
