/*
 * Writes a KinesisFirehoseConfig as a JSON object with the single string member FirehoseArn. It is
 * the nested writer that serializeInstanceStorageConfigDocument uses for its KinesisFirehoseConfig
 * member.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.KinesisFirehoseConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKinesisFirehoseConfigDocument(serializer: Serializer, input: KinesisFirehoseConfig) {
    val FIREHOSEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirehoseArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIREHOSEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN produces an empty nested object; the parent still writes the key.
        input.firehoseArn?.let { field(FIREHOSEARN_DESCRIPTOR, it) }
    }
}
