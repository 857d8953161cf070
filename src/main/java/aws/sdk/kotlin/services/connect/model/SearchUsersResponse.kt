package aws.sdk.kotlin.services.connect.model

/**
 * approximateTotalCount is a Long and only approximate, so it need not equal the count of users
 * across all pages.
 */
public class SearchUsersResponse private constructor(builder: Builder) {
    /**
     * About how many users match in all.
     */
    public val approximateTotalCount: kotlin.Long? = builder.approximateTotalCount

    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The users on this page.
     */
    public val users: List<aws.sdk.kotlin.services.connect.model.UserSearchSummary>? = builder.users

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.SearchUsersResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var approximateTotalCount: kotlin.Long? = null
        public var nextToken: kotlin.String? = null
        /**
         * Null differs from an empty list; build() passes either through.
         */
        public var users: List<aws.sdk.kotlin.services.connect.model.UserSearchSummary>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.SearchUsersResponse = SearchUsersResponse(this)
    }
}
