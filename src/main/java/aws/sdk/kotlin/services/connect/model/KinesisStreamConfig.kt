/*
 * Holds the ARN of one data stream in a read-only object; the Builder starts it at null, and build
 * keeps whatever string was set, unchecked.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A data stream that storage writes into.
 */
public class KinesisStreamConfig private constructor(builder: Builder) {
    public val streamArn: kotlin.String? = builder.streamArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.KinesisStreamConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var streamArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.KinesisStreamConfig = KinesisStreamConfig(this)
    }
}
