/*
 * Holds one immutable request with an instance id, a page size, a paging token and a security
 * profile id. It can only be created through the nested mutable Builder. Callers use the companion
 * invoke lambda to make a new request, or copy to derive a variant. Both fill a Builder and call
 * build, which passes it to the private constructor; that constructor reads each builder field
 * once. Equality, hashing and the string form all cover the same four fields.
 */
package aws.sdk.kotlin.services.connect.model

public class ListSecurityProfilePermissionsRequest private constructor(builder: Builder) {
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

    /**
     * The identifier for the security profle.
     */
    public val securityProfileId: kotlin.String? = builder.securityProfileId

    override fun toString(): kotlin.String = buildString {
        append("ListSecurityProfilePermissionsRequest(")
        append("instanceId=$instanceId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("securityProfileId=$securityProfileId)")
    }

    override fun hashCode(): kotlin.Int {
        var result = instanceId?.hashCode() ?: 0
        // maxResults is a non-null Int, so it needs no null fallback; for example, a null
        // instanceId with maxResults 5 gives 0 * 31 + 5 = 5 at this step.
        result = 31 * result + (maxResults.hashCode())
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (securityProfileId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes, rather than using an is-check, means only another instance of
        // this class can be equal.
        if (other == null || this::class != other::class) return false

        other as ListSecurityProfilePermissionsRequest

        if (instanceId != other.instanceId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (securityProfileId != other.securityProfileId) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only has to change the fields
     * that differ; an empty block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSecurityProfilePermissionsRequest = Builder(this).apply(block).build()

    companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSecurityProfilePermissionsRequest = Builder().apply(block).build()
    }
    public class Builder() {
        public var instanceId: kotlin.String? = null

        /**
         * This defaults to 0, not null, so a request always carries a page size even when the
         * caller never sets one.
         */
        public var maxResults: kotlin.Int = 0

        public var nextToken: kotlin.String? = null

        public var securityProfileId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: ListSecurityProfilePermissionsRequest) : this() {
            this.instanceId = x.instanceId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.securityProfileId = x.securityProfileId
        }

        @PublishedApi
        internal fun build(): ListSecurityProfilePermissionsRequest = ListSecurityProfilePermissionsRequest(this)
    }
}
