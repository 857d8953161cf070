package aws.sdk.kotlin.services.connect.model

/**
 * Immutable; built only through invoke or copy.
 */
public class ListSecurityProfilesRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Amazon Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The maximum number of results to return per page.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token for the next set of results. Use the value returned in the previous response in the next request to
     * retrieve the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    override fun toString(): kotlin.String = buildString {
        append("ListSecurityProfilesRequest(")
        append("instanceId=$instanceId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken)")
    }

    /**
     * Kept in step with equals. With every field unset the hash is 0. With only maxResults = 5 it
     * is (0*31+5)*31 = 155.
     */
    override fun hashCode(): kotlin.Int {
        var result = instanceId?.hashCode() ?: 0
        result = 31 * result + (maxResults.hashCode())
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so only two instances of this class can be equal.
        if (other == null || this::class != other::class) return false

        other as ListSecurityProfilesRequest

        if (instanceId != other.instanceId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSecurityProfilesRequest = Builder(this).apply(block).build()

    companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSecurityProfilesRequest = Builder().apply(block).build()
    }
    public class Builder() {
        public var instanceId: kotlin.String? = null

        /**
         * Not nullable: unset means 0, and toString prints maxResults=0.
         */
        public var maxResults: kotlin.Int = 0

        public var nextToken: kotlin.String? = null

        /**
         * Published because the public inline copy calls it.
         */
        @PublishedApi
        internal constructor(x: ListSecurityProfilesRequest) : this() {
            this.instanceId = x.instanceId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSecurityProfilesRequest = ListSecurityProfilesRequest(this)
    }
}
