/*
 * Holds one page of contact flow module summaries plus the next-page token, fixed once built. The
 * companion invoke runs a block on a fresh Builder and then calls build, and the private
 * constructor reads each Builder field once to set its value.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * One page of contact flow modules.
 */
public class ListContactFlowModulesResponse private constructor(builder: Builder) {
    /**
     * The token for the next page, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Null when the block never set it.
     */
    public val contactFlowModulesSummaryList: List<aws.sdk.kotlin.services.connect.model.ContactFlowModuleSummary>? = builder.contactFlowModulesSummaryList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListContactFlowModulesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var contactFlowModulesSummaryList: List<aws.sdk.kotlin.services.connect.model.ContactFlowModuleSummary>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListContactFlowModulesResponse = ListContactFlowModulesResponse(this)
    }
}
