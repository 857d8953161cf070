package aws.sdk.kotlin.services.connect.model

/**
 * Asks for one page of the current values of metrics.
 */
public class GetCurrentMetricDataRequest private constructor(builder: Builder) {
    /**
     * The metrics to get.
     */
    public val currentMetrics: List<aws.sdk.kotlin.services.connect.model.CurrentMetric>? = builder.currentMetrics

    /**
     * The queues and channels to include.
     */
    public val filters: aws.sdk.kotlin.services.connect.model.Filters? = builder.filters

    /**
     * How the results are grouped.
     */
    public val groupings: List<aws.sdk.kotlin.services.connect.model.Grouping>? = builder.groupings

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
     * Paging example: GetCurrentMetricDataRequest { instanceId = id; nextToken =
     * previous.nextToken } asks for the page after previous.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataRequest = Builder().apply(block).build()
    }

    /**
     * Every field but maxResults starts as null.
     */
    public class Builder {
        public var currentMetrics: List<aws.sdk.kotlin.services.connect.model.CurrentMetric>? = null
        public var filters: aws.sdk.kotlin.services.connect.model.Filters? = null
        public var groupings: List<aws.sdk.kotlin.services.connect.model.Grouping>? = null
        public var instanceId: kotlin.String? = null
        /**
         * Non-null, unlike the other fields, so an unset value and an explicit 0 cannot be told
         * apart.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null

        /**
         * PublishedApi lets the inline invoke call this internal build.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataRequest = GetCurrentMetricDataRequest(this)
    }
}
