/*
 * Holds one page of contact flow summaries plus the next-page token, read-only once built. Only
 * the companion invoke can build one: it applies the block to a new Builder and calls build, which
 * passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * One page of contact flows.
 */
public class ListContactFlowsResponse private constructor(builder: Builder) {
    /**
     * The token for the next page, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public val contactFlowSummaryList: List<aws.sdk.kotlin.services.connect.model.ContactFlowSummary>? = builder.contactFlowSummaryList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListContactFlowsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var contactFlowSummaryList: List<aws.sdk.kotlin.services.connect.model.ContactFlowSummary>? = null

        /**
         * PublishedApi lets the public inline invoke call this internal build.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListContactFlowsResponse = ListContactFlowsResponse(this)
    }
}
