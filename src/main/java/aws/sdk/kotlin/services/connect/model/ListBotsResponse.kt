package aws.sdk.kotlin.services.connect.model

public class ListBotsResponse private constructor(builder: Builder) {
    /**
     * The bots on this page.
     */
    public val lexBots: List<aws.sdk.kotlin.services.connect.model.LexBotConfig>? = builder.lexBots

    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Runs the block on a fresh Builder, then builds; fields the block leaves unset stay null.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListBotsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var lexBots: List<aws.sdk.kotlin.services.connect.model.LexBotConfig>? = null
        public var nextToken: kotlin.String? = null

        /**
         * Published so the inline invoke can reach this internal function.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListBotsResponse = ListBotsResponse(this)
    }
}
