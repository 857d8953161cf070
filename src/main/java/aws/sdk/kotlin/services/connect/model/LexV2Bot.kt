/*
 * Identifies a version V2 bot by the ARN of its alias alone, read once from a Builder; it is null
 * if the block leaves aliasArn unset.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A bot of version V2.
 */
public class LexV2Bot private constructor(builder: Builder) {
    /**
     * The ARN of the bot alias.
     */
    public val aliasArn: kotlin.String? = builder.aliasArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.LexV2Bot = Builder().apply(block).build()
    }

    public class Builder {
        public var aliasArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.LexV2Bot = LexV2Bot(this)
    }
}
