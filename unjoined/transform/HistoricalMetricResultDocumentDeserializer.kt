/*
 * Reads a HistoricalMetricResult JSON object, filling a builder with its Collections list and
 * Dimensions object. Each list element and the Dimensions value are passed to their own document
 * deserializers on the same deserializer. Unknown keys are skipped until findNextFieldIndex
 * reports that no fields remain.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.HistoricalMetricData
import aws.sdk.kotlin.services.connect.model.HistoricalMetricResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHistoricalMetricResultDocument(deserializer: Deserializer): HistoricalMetricResult {
    val builder = HistoricalMetricResult.Builder()
    val COLLECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Collections"))
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dimensions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(COLLECTIONS_DESCRIPTOR)
                field(DIMENSIONS_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Collections is read as a list into a fresh mutable list, and elements keep the
                // order in which they appear in the input.
                COLLECTIONS_DESCRIPTOR.index -> builder.collections = deserializer.deserializeList(COLLECTIONS_DESCRIPTOR) {
                            val col0 = mutableListOf<HistoricalMetricData>()
                            while (hasNextElement()) {
                                // A null element is consumed with deserializeNull and dropped, so
                                // the input [a, null, b] yields a list of two items.
                                if (nextHasValue()) {
                        val el0 = deserializeHistoricalMetricDataDocument(deserializer)
                        col0.add(el0)
                                } else {
                                    deserializeNull()
                                }
                            }
                            col0
                        }
                // Dimensions is a nested object, read in full by deserializeDimensionsDocument
                // before the loop looks for the next key.
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializeDimensionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field missing from the input is never assigned, so the builder keeps its own value for
    // that field.
    return builder.build()
}
