package aws.sdk.kotlin.services.connect.model

/**
 * Holds ListPhoneNumbersSummary items, each with a targetArn, unlike the PhoneNumberSummary items
 * of the older response.
 */
public class ListPhoneNumbersV2Response private constructor(builder: Builder) {
    /**
     * The phone numbers on this page.
     */
    public val listPhoneNumbersSummaryList: List<aws.sdk.kotlin.services.connect.model.ListPhoneNumbersSummary>? = builder.listPhoneNumbersSummaryList

    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * An empty block yields a response with both fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Response = Builder().apply(block).build()
    }

    public class Builder {
        public var listPhoneNumbersSummaryList: List<aws.sdk.kotlin.services.connect.model.ListPhoneNumbersSummary>? = null
        public var nextToken: kotlin.String? = null

        /**
         * Published for the inline invoke.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Response = ListPhoneNumbersV2Response(this)
    }
}
