/*
 * Holds one tag key and value, both nullable strings set through invoke's Builder block. The
 * private constructor reads them once, so later builder changes leave the condition as built.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A tag that must be present with the given value.
 */
public class TagCondition private constructor(builder: Builder) {
    public val tagKey: kotlin.String? = builder.tagKey
    public val tagValue: kotlin.String? = builder.tagValue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.TagCondition = Builder().apply(block).build()
    }

    public class Builder {
        public var tagKey: kotlin.String? = null
        public var tagValue: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.TagCondition = TagCondition(this)
    }
}
