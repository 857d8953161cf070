package aws.sdk.kotlin.services.connect.model

/**
 * Built only through the companion invoke because the constructor is private; fields are read from
 * the builder once, at construction.
 */
public class ListBotsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The version of the bots to list.
     */
    public val lexVersion: aws.sdk.kotlin.services.connect.model.LexVersion? = builder.lexVersion

    /**
     * The maximum number of results to return per page; 0 leaves it unset.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token for the next set of results, from the previous response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListBotsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        public var lexVersion: aws.sdk.kotlin.services.connect.model.LexVersion? = null
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null

        /**
         * Kept internal but published so the public inline invoke can call it from callers' code.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListBotsRequest = ListBotsRequest(this)
    }
}
