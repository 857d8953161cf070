/*
 * Holds the ARN of one delivery stream, read once from a Builder; it is null if the block never
 * sets firehoseArn, and no format check is made.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A delivery stream that storage writes into.
 */
public class KinesisFirehoseConfig private constructor(builder: Builder) {
    public val firehoseArn: kotlin.String? = builder.firehoseArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.KinesisFirehoseConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var firehoseArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.KinesisFirehoseConfig = KinesisFirehoseConfig(this)
    }
}
