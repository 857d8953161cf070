/*
 * Names the queue and channel a group of readings belongs to, read once from a Builder into
 * read-only properties.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The queue and channel of a group of metric values.
 */
public class Dimensions private constructor(builder: Builder) {
    public val channel: aws.sdk.kotlin.services.connect.model.Channel? = builder.channel
    public val queue: aws.sdk.kotlin.services.connect.model.QueueReference? = builder.queue

    public companion object {
        /**
         * Any part left unset in the block stays null, so code reading a group has to handle one
         * with only a queue or only a channel.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.Dimensions = Builder().apply(block).build()
    }

    public class Builder {
        public var channel: aws.sdk.kotlin.services.connect.model.Channel? = null
        public var queue: aws.sdk.kotlin.services.connect.model.QueueReference? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.Dimensions = Dimensions(this)
    }
}
