/*
 * Identifies a version V1 bot by name and region, both read once from a Builder into read-only
 * properties.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A bot of version V1.
 */
public class LexBot private constructor(builder: Builder) {
    /**
     * The region the bot was made in.
     */
    public val lexRegion: kotlin.String? = builder.lexRegion
    /**
     * May be null; build checks neither this nor lexRegion.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.LexBot = Builder().apply(block).build()
    }

    public class Builder {
        public var lexRegion: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.LexBot = LexBot(this)
    }
}
