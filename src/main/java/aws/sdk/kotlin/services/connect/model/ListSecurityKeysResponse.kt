package aws.sdk.kotlin.services.connect.model

/**
 * Both fields are null unless the invoke block sets them.
 */
public class ListSecurityKeysResponse private constructor(builder: Builder) {
    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The security keys on this page.
     */
    public val securityKeys: List<aws.sdk.kotlin.services.connect.model.SecurityKey>? = builder.securityKeys

    public companion object {
        /**
         * Each call uses a new Builder, so calls share no state.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListSecurityKeysResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        public var securityKeys: List<aws.sdk.kotlin.services.connect.model.SecurityKey>? = null

        /**
         * Published so the public inline invoke can call this internal function.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListSecurityKeysResponse = ListSecurityKeysResponse(this)
    }
}
