/*
 * Gives the ARN, identifier and name of an hours of operation in a read-only object built from a
 * Builder.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Identifies an hours of operation.
 */
public class HoursOfOperationSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Any of the three may be null, since the builder starts each one at null and build does not
     * check them.
     */
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.HoursOfOperationSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.HoursOfOperationSummary = HoursOfOperationSummary(this)
    }
}
