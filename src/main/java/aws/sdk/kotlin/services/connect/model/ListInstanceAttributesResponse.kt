package aws.sdk.kotlin.services.connect.model

public class ListInstanceAttributesResponse private constructor(builder: Builder) {
    /**
     * The instance attributes on this page.
     */
    public val attributes: List<aws.sdk.kotlin.services.connect.model.Attribute>? = builder.attributes

    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Builds from a block applied to a new Builder; an empty block gives null attributes and null
     * nextToken.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListInstanceAttributesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var attributes: List<aws.sdk.kotlin.services.connect.model.Attribute>? = null
        public var nextToken: kotlin.String? = null

        /**
         * Published so the inline invoke can call this internal builder step.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListInstanceAttributesResponse = ListInstanceAttributesResponse(this)
    }
}
