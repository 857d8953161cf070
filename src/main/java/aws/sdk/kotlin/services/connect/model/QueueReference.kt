/*
 * Names a queue by ARN and id, fixed once built through the companion invoke, which fills a
 * Builder and calls build.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Identifies a queue.
 */
public class QueueReference private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Either may be null when the block set only the other.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.QueueReference = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.QueueReference = QueueReference(this)
    }
}
