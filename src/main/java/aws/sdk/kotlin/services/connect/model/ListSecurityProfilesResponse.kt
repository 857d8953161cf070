package aws.sdk.kotlin.services.connect.model

/**
 * Both fields are read once from the builder and are null unless the block sets them.
 */
public class ListSecurityProfilesResponse private constructor(builder: Builder) {
    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The security profiles of the instance on this page.
     */
    public val securityProfileSummaryList: List<aws.sdk.kotlin.services.connect.model.SecurityProfileSummary>? = builder.securityProfileSummaryList

    public companion object {
        /**
         * Inline; the block runs on a fresh Builder at the call site.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListSecurityProfilesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var securityProfileSummaryList: List<aws.sdk.kotlin.services.connect.model.SecurityProfileSummary>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListSecurityProfilesResponse = ListSecurityProfilesResponse(this)
    }
}
