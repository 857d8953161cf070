/*
 * Reads one JSON object into a CurrentMetricResult. Dimensions is parsed as a nested object by
 * deserializeDimensionsDocument. Collections is parsed as a list of CurrentMetricData objects,
 * each read by deserializeCurrentMetricDataDocument. Any other field is skipped.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.CurrentMetricData
import aws.sdk.kotlin.services.connect.model.CurrentMetricResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCurrentMetricResultDocument(deserializer: Deserializer): CurrentMetricResult {
    val builder = CurrentMetricResult.Builder()
    val COLLECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Collections"))
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONS_DESCRIPTOR)
        field(DIMENSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list body builds a fresh mutable list and returns it as the value of
                // deserializeList, and that value becomes builder.collections.
                COLLECTIONS_DESCRIPTOR.index -> builder.collections = deserializer.deserializeList(COLLECTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<CurrentMetricData>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull and dropped by
                        // continue, so [x, null, y] yields a list of two items, not three items
                        // with a null among them.
                        val el0 = if (nextHasValue()) {
                            deserializeCurrentMetricDataDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializeDimensionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
