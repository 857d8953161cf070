/*
 * Pairs a metric name with its unit in a read-only object built through the companion's invoke
 * block.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A current metric and its unit.
 */
public class CurrentMetric private constructor(builder: Builder) {
    public val name: aws.sdk.kotlin.services.connect.model.CurrentMetricName? = builder.name
    public val unit: aws.sdk.kotlin.services.connect.model.ConnectUnit? = builder.unit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.CurrentMetric = Builder().apply(block).build()
    }

    public class Builder {
        public var name: aws.sdk.kotlin.services.connect.model.CurrentMetricName? = null
        public var unit: aws.sdk.kotlin.services.connect.model.ConnectUnit? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.CurrentMetric = CurrentMetric(this)
    }
}
