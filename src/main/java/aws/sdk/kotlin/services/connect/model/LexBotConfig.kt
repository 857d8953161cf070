package aws.sdk.kotlin.services.connect.model

/**
 * A bot associated with an instance.
 */
public class LexBotConfig private constructor(builder: Builder) {
    /**
     * The bot, when it is of version V1.
     */
    public val lexBot: aws.sdk.kotlin.services.connect.model.LexBot? = builder.lexBot

    /**
     * The bot, when it is of version V2.
     */
    public val lexV2Bot: aws.sdk.kotlin.services.connect.model.LexV2Bot? = builder.lexV2Bot

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.LexBotConfig = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Nothing here makes lexBot and lexV2Bot exclusive, so either, both or neither may be set.
         */
        public var lexBot: aws.sdk.kotlin.services.connect.model.LexBot? = null
        public var lexV2Bot: aws.sdk.kotlin.services.connect.model.LexV2Bot? = null

        /**
         * PublishedApi lets the inline invoke call this.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.LexBotConfig = LexBotConfig(this)
    }
}
