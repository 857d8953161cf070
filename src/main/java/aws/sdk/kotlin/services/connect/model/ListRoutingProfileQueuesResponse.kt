package aws.sdk.kotlin.services.connect.model

/**
 * Fields are read from the builder once at construction; both are null unless the block sets them.
 */
public class ListRoutingProfileQueuesResponse private constructor(builder: Builder) {
    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The queues of the routing profile on this page.
     */
    public val routingProfileQueueConfigSummaryList: List<aws.sdk.kotlin.services.connect.model.RoutingProfileQueueConfigSummary>? = builder.routingProfileQueueConfigSummaryList

    public companion object {
        /**
         * Inline, so the block runs on a fresh Builder at the call site.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var routingProfileQueueConfigSummaryList: List<aws.sdk.kotlin.services.connect.model.RoutingProfileQueueConfigSummary>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesResponse = ListRoutingProfileQueuesResponse(this)
    }
}
