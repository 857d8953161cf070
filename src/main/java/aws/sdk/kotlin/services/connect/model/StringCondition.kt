/*
 * Pairs a field name with a string and a comparison type, all nullable. Invoke fills a Builder
 * through a lambda, and build copies the three vars into read-only fields.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Compares a field of a user with a string.
 */
public class StringCondition private constructor(builder: Builder) {
    /**
     * Null when unset; otherwise one of STARTS_WITH, CONTAINS or EXACT, whose wire values are the
     * enum's own names.
     */
    public val comparisonType: aws.sdk.kotlin.services.connect.model.StringComparisonType? = builder.comparisonType

    /**
     * The name of the field, such as `Username`.
     */
    public val fieldName: kotlin.String? = builder.fieldName

    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.StringCondition = Builder().apply(block).build()
    }

    public class Builder {
        public var comparisonType: aws.sdk.kotlin.services.connect.model.StringComparisonType? = null
        public var fieldName: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.StringCondition = StringCondition(this)
    }
}
