/*
 * Holds one reading, a CurrentMetric saying which metric and a number for its value, built once
 * from a Builder.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The value of one metric.
 */
public class CurrentMetricData private constructor(builder: Builder) {
    public val metric: aws.sdk.kotlin.services.connect.model.CurrentMetric? = builder.metric
    /**
     * A boxed Double, so a missing reading is null while a real reading of 0.0 stays distinct from
     * it.
     */
    public val value: kotlin.Double? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.CurrentMetricData = Builder().apply(block).build()
    }

    public class Builder {
        public var metric: aws.sdk.kotlin.services.connect.model.CurrentMetric? = null
        public var value: kotlin.Double? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.CurrentMetricData = CurrentMetricData(this)
    }
}
