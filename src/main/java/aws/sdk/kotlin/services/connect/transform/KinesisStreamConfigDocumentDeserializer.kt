/*
 * Reads a KinesisStreamConfig for the KinesisStreamConfig member of
 * deserializeInstanceStorageConfigDocument, keeping only StreamArn from the object's members.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.KinesisStreamConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKinesisStreamConfigDocument(deserializer: Deserializer): KinesisStreamConfig {
    val builder = KinesisStreamConfig.Builder()
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex reports no more members. Keys other than
            // StreamArn are consumed by skipValue, so the reader is never left partway through a
            // value.
            when (findNextFieldIndex()) {
                STREAMARN_DESCRIPTOR.index -> builder.streamArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If StreamArn never appears, the built config has it unset.
    return builder.build()
}
