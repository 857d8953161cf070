package aws.sdk.kotlin.services.connect.model

/**
 * One page of a paged search; repeat the request with nextToken until it comes back null.
 */
public class SearchAvailablePhoneNumbersResponse private constructor(builder: Builder) {
    /**
     * The numbers that can be claimed, on this page.
     */
    public val availableNumbersList: List<aws.sdk.kotlin.services.connect.model.AvailableNumberSummary>? = builder.availableNumbersList

    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null and an empty list are distinct here; build() passes either through as given.
         */
        public var availableNumbersList: List<aws.sdk.kotlin.services.connect.model.AvailableNumberSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersResponse = SearchAvailablePhoneNumbersResponse(this)
    }
}
