package aws.sdk.kotlin.services.connect.model

/**
 * Only the companion invoke creates one; both fields stay null unless the block sets them.
 */
public class ListHoursOfOperationsResponse private constructor(builder: Builder) {
    /**
     * The hours of operation of the instance on this page.
     */
    public val hoursOfOperationSummaryList: List<aws.sdk.kotlin.services.connect.model.HoursOfOperationSummary>? = builder.hoursOfOperationSummaryList

    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Each call starts from a new Builder, so no state carries over between responses.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var hoursOfOperationSummaryList: List<aws.sdk.kotlin.services.connect.model.HoursOfOperationSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsResponse = ListHoursOfOperationsResponse(this)
    }
}
