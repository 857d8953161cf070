/*
 * Reads a KinesisFirehoseConfig when deserializeInstanceStorageConfigDocument meets its
 * KinesisFirehoseConfig member. It loops over the object's members and keeps only FirehoseArn.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.KinesisFirehoseConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKinesisFirehoseConfigDocument(deserializer: Deserializer): KinesisFirehoseConfig {
    val builder = KinesisFirehoseConfig.Builder()
    val FIREHOSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirehoseArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIREHOSEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null marks the end of the object, and any other unmatched key is skipped. A repeated
            // FirehoseArn overwrites the earlier value, and a missing one leaves it unset.
            when (findNextFieldIndex()) {
                FIREHOSEARN_DESCRIPTOR.index -> builder.firehoseArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
