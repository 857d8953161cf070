/*
 * Narrows metric queries to the listed channels and queues, holding both lists read once from a
 * Builder.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The queues and channels that metrics are taken from.
 */
public class Filters private constructor(builder: Builder) {
    public val channels: List<aws.sdk.kotlin.services.connect.model.Channel>? = builder.channels

    /**
     * Queue identifiers or ARNs.
     */
    public val queues: List<kotlin.String>? = builder.queues

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.Filters = Builder().apply(block).build()
    }

    public class Builder {
        public var channels: List<aws.sdk.kotlin.services.connect.model.Channel>? = null
        /**
         * The entries are plain strings, so nothing here checks whether an entry is an identifier
         * or an ARN.
         */
        public var queues: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.Filters = Filters(this)
    }
}
