/*
 * Writes a ChatStreamingConfiguration as a JSON object with a single StreamingEndpointArn field.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ChatStreamingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeChatStreamingConfigurationDocument(serializer: Serializer, input: ChatStreamingConfiguration) {
    val STREAMINGENDPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StreamingEndpointArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STREAMINGENDPOINTARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When streamingEndpointArn is null the field is left out entirely, so the struct is
        // written with no fields rather than with a null value.
        input.streamingEndpointArn?.let { field(STREAMINGENDPOINTARN_DESCRIPTOR, it) }
    }
}
