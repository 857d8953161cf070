package aws.sdk.kotlin.services.connect.model

/**
 * A queue of a routing profile, with the channel it serves there.
 */
public class RoutingProfileQueueConfigSummary private constructor(builder: Builder) {
    public val channel: aws.sdk.kotlin.services.connect.model.Channel? = builder.channel

    /**
     * The seconds a contact waits in this queue before agents of the profile take it.
     */
    public val delay: kotlin.Int? = builder.delay

    /**
     * The order in which contacts are taken from this queue; 1 is first.
     */
    public val priority: kotlin.Int? = builder.priority

    public val queueArn: kotlin.String? = builder.queueArn

    public val queueId: kotlin.String? = builder.queueId

    public val queueName: kotlin.String? = builder.queueName

    public companion object {
        /**
         * Builds once from a fresh Builder; each property takes the builder's value at
         * construction, so reassigning a builder field afterwards leaves this object unchanged.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.RoutingProfileQueueConfigSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var channel: aws.sdk.kotlin.services.connect.model.Channel? = null
        public var delay: kotlin.Int? = null
        public var priority: kotlin.Int? = null
        public var queueArn: kotlin.String? = null
        public var queueId: kotlin.String? = null
        public var queueName: kotlin.String? = null

        /**
         * PublishedApi lets the public inline invoke call this internal function; without it,
         * invoke does not compile.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.RoutingProfileQueueConfigSummary = RoutingProfileQueueConfigSummary(this)
    }
}
