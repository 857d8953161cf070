/*
 * Describes video stream storage by a name prefix, a retention time in hours and an optional
 * EncryptionConfig, all read once from a Builder.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Video streams that storage writes into.
 */
public class KinesisVideoStreamConfig private constructor(builder: Builder) {
    public val encryptionConfig: aws.sdk.kotlin.services.connect.model.EncryptionConfig? = builder.encryptionConfig

    /**
     * The prefix of the video stream names.
     */
    public val prefix: kotlin.String? = builder.prefix

    /**
     * How many hours the data is kept.
     */
    public val retentionPeriodHours: kotlin.Int? = builder.retentionPeriodHours

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.KinesisVideoStreamConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var encryptionConfig: aws.sdk.kotlin.services.connect.model.EncryptionConfig? = null
        public var prefix: kotlin.String? = null
        /**
         * A boxed Int, so unset is null and distinct from 0; no range is checked. For example, 24
         * means one day, and a negative value is kept as given.
         */
        public var retentionPeriodHours: kotlin.Int? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.KinesisVideoStreamConfig = KinesisVideoStreamConfig(this)
    }
}
