package aws.sdk.kotlin.services.connect.model

/**
 * Holds PhoneNumberSummary items, unlike the V2 response, which holds ListPhoneNumbersSummary
 * items.
 */
public class ListPhoneNumbersResponse private constructor(builder: Builder) {
    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The phone numbers of the instance on this page.
     */
    public val phoneNumberSummaryList: List<aws.sdk.kotlin.services.connect.model.PhoneNumberSummary>? = builder.phoneNumberSummaryList

    public companion object {
        /**
         * An empty block gives a response with both fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var phoneNumberSummaryList: List<aws.sdk.kotlin.services.connect.model.PhoneNumberSummary>? = null

        /**
         * Published for the inline invoke.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersResponse = ListPhoneNumbersResponse(this)
    }
}
