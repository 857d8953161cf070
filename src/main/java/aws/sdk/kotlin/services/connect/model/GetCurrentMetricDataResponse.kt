package aws.sdk.kotlin.services.connect.model

/**
 * Pages are chained by copying nextToken into the next GetCurrentMetricDataRequest until it comes
 * back null.
 */
public class GetCurrentMetricDataResponse private constructor(builder: Builder) {
    /**
     * When the values were taken.
     */
    public val dataSnapshotTime: aws.smithy.kotlin.runtime.time.Instant? = builder.dataSnapshotTime

    /**
     * The values, one result per group.
     */
    public val metricResults: List<aws.sdk.kotlin.services.connect.model.CurrentMetricResult>? = builder.metricResults

    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * This Instant comes from the Smithy Kotlin runtime, not from java.time.
         */
        public var dataSnapshotTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var metricResults: List<aws.sdk.kotlin.services.connect.model.CurrentMetricResult>? = null
        public var nextToken: kotlin.String? = null

        /**
         * PublishedApi, because it is called by the inline invoke.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataResponse = GetCurrentMetricDataResponse(this)
    }
}
