/*
 * Writes a VoiceRecordingConfiguration as a JSON object with one optional VoiceRecordingTrack
 * string.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.VoiceRecordingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeVoiceRecordingConfigurationDocument(serializer: Serializer, input: VoiceRecordingConfiguration) {
    val VOICERECORDINGTRACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VoiceRecordingTrack"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VOICERECORDINGTRACK_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The track is written through its value property. VoiceRecordingTrack.FROM_AGENT gives
        // {"VoiceRecordingTrack":"FROM_AGENT"}, as the contacts test expects, and a null track
        // gives an empty object.
        input.voiceRecordingTrack?.let { field(VOICERECORDINGTRACK_DESCRIPTOR, it.value) }
    }
}
