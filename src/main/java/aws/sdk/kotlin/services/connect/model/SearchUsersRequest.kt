package aws.sdk.kotlin.services.connect.model

/**
 * Asks for one page of the users that match the criteria and the filter.
 */
public class SearchUsersRequest private constructor(builder: Builder) {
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
     * The conditions on the users' fields.
     */
    public val searchCriteria: aws.sdk.kotlin.services.connect.model.UserSearchCriteria? = builder.searchCriteria

    /**
     * The conditions on the users' tags.
     */
    public val searchFilter: aws.sdk.kotlin.services.connect.model.UserSearchFilter? = builder.searchFilter

    public companion object {
        /**
         * Each call makes a new Builder; two requests built from the same block are still distinct
         * objects, as this class defines no equals.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.SearchUsersRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        /**
         * A non-null Int with 0 as the default, so unset and 0 mean the same; no range is checked
         * here.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null
        public var searchCriteria: aws.sdk.kotlin.services.connect.model.UserSearchCriteria? = null
        public var searchFilter: aws.sdk.kotlin.services.connect.model.UserSearchFilter? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.SearchUsersRequest = SearchUsersRequest(this)
    }
}
