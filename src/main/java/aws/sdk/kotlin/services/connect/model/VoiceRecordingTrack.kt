/*
 * Names the call tracks that can be recorded; the wire string of each constant is its name.
 */
package aws.sdk.kotlin.services.connect.model

public enum class VoiceRecordingTrack {
    FROM_AGENT,
    TO_AGENT,
    ALL;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): VoiceRecordingTrack = valueOf(str)
    }
}
