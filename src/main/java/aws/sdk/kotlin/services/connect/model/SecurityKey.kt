/*
 * Carries one key of an instance together with its association id and creation time, each null
 * when unset. The key and id are plain strings, and the time is a runtime Instant.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A security key of an instance.
 */
public class SecurityKey private constructor(builder: Builder) {
    public val associationId: kotlin.String? = builder.associationId

    /**
     * When the key was added.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The key itself.
     */
    public val key: kotlin.String? = builder.key

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.SecurityKey = Builder().apply(block).build()
    }

    /**
     * Setting a var after build no longer changes the built key, since the constructor read each
     * var once.
     */
    public class Builder {
        public var associationId: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var key: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.SecurityKey = SecurityKey(this)
    }
}
