/*
 * Carries one page of agent status summaries and the token for the next page, both read once from
 * a Builder.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * One page of agent statuses.
 */
public class ListAgentStatusesResponse private constructor(builder: Builder) {
    /**
     * The token for the next page, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * A caller collecting all statuses appends this list from each page and goes on while
     * nextToken is not null; the list itself may be null.
     */
    public val agentStatusSummaryList: List<aws.sdk.kotlin.services.connect.model.AgentStatusSummary>? = builder.agentStatusSummaryList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListAgentStatusesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var agentStatusSummaryList: List<aws.sdk.kotlin.services.connect.model.AgentStatusSummary>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListAgentStatusesResponse = ListAgentStatusesResponse(this)
    }
}
