package aws.sdk.kotlin.services.connect.model

/**
 * Asks for one page of the queues of a routing profile.
 */
public class ListRoutingProfileQueuesRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The largest number of results on the page; 0 leaves it to the service.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token from the previous page, or null for the first page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The identifier of the routing profile.
     */
    public val routingProfileId: kotlin.String? = builder.routingProfileId

    public companion object {
        /**
         * Each call starts from a new Builder; fields the block leaves alone stay null, apart from
         * maxResults at 0.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        /**
         * Defaults to 0, the value the field comment treats as leaving the page size to the
         * service.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null
        public var routingProfileId: kotlin.String? = null

        /**
         * Published for the inline invoke.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesRequest = ListRoutingProfileQueuesRequest(this)
    }
}
