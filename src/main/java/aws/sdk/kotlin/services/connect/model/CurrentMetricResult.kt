/*
 * Groups one set of metric readings with the queue and channel they were taken for; both parts are
 * read once from a Builder, and either may be null.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The values of the metrics for one group.
 */
public class CurrentMetricResult private constructor(builder: Builder) {
    /**
     * Holds one CurrentMetricData per metric; the list reference is taken from the builder as it
     * is, with no copy made here.
     */
    public val collections: List<aws.sdk.kotlin.services.connect.model.CurrentMetricData>? = builder.collections

    /**
     * The group these values belong to.
     */
    public val dimensions: aws.sdk.kotlin.services.connect.model.Dimensions? = builder.dimensions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.CurrentMetricResult = Builder().apply(block).build()
    }

    public class Builder {
        public var collections: List<aws.sdk.kotlin.services.connect.model.CurrentMetricData>? = null
        public var dimensions: aws.sdk.kotlin.services.connect.model.Dimensions? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.CurrentMetricResult = CurrentMetricResult(this)
    }
}
