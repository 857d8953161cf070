package aws.sdk.kotlin.services.connect.model

public class ListHoursOfOperationsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The maximum number of results per page; 0 leaves it to the service.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token from the previous page, or null for the first page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        /**
         * Int rather than Int?, so an unset page size is carried as 0, not null.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null

        /**
         * Internal but published, because the public inline invoke is expanded in callers' code
         * and must call it.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsRequest = ListHoursOfOperationsRequest(this)
    }
}
