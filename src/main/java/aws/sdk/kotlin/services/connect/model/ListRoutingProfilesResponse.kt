package aws.sdk.kotlin.services.connect.model

public class ListRoutingProfilesResponse private constructor(builder: Builder) {
    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The routing profiles of the instance on this page.
     */
    public val routingProfileSummaryList: List<aws.sdk.kotlin.services.connect.model.RoutingProfileSummary>? = builder.routingProfileSummaryList

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListRoutingProfilesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var routingProfileSummaryList: List<aws.sdk.kotlin.services.connect.model.RoutingProfileSummary>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListRoutingProfilesResponse = ListRoutingProfilesResponse(this)
    }
}
