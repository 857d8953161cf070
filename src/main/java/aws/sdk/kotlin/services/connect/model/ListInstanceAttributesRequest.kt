package aws.sdk.kotlin.services.connect.model

/**
 * Immutable once built: fields are read from the builder a single time in the constructor.
 */
public class ListInstanceAttributesRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The maximum number of results to return per page; 0 leaves it unset.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token for the next set of results, from the previous response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListInstanceAttributesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        /**
         * Defaults to 0, which the field comment treats as leaving the page size unset.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListInstanceAttributesRequest = ListInstanceAttributesRequest(this)
    }
}
