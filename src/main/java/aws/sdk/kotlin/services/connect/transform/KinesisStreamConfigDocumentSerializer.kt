/*
 * Writes a KinesisStreamConfig as a JSON object holding StreamArn. It is the nested writer that
 * serializeInstanceStorageConfigDocument uses for its KinesisStreamConfig member.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.KinesisStreamConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKinesisStreamConfigDocument(serializer: Serializer, input: KinesisStreamConfig) {
    val STREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // StreamArn is written only when non-null; otherwise the object is written empty.
        input.streamArn?.let { field(STREAMARN_DESCRIPTOR, it) }
    }
}
