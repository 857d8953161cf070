/*
 * Holds which call track is recorded. The companion invoke creates a Builder, runs the caller's
 * block on it and builds the result; voiceRecordingTrack stays null when the block does not set
 * it.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Which tracks of a call are recorded.
 */
public class VoiceRecordingConfiguration private constructor(builder: Builder) {
    public val voiceRecordingTrack: aws.sdk.kotlin.services.connect.model.VoiceRecordingTrack? = builder.voiceRecordingTrack

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.VoiceRecordingConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var voiceRecordingTrack: aws.sdk.kotlin.services.connect.model.VoiceRecordingTrack? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.VoiceRecordingConfiguration = VoiceRecordingConfiguration(this)
    }
}
