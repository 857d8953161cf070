/*
 * Holds one immutable response with the next-page token and the list of permission strings. It is
 * built the same way as the request: the companion invoke or copy fills a nested Builder, and
 * build hands that Builder to the private constructor. equals, hashCode and toString each use both
 * fields, so two responses with the same token and the same list contents compare equal.
 */
package aws.sdk.kotlin.services.connect.model

public class ListSecurityProfilePermissionsResponse private constructor(builder: Builder) {
    /**
     * The token for the next set of results. Use the value returned in the previous response in the next request to
     * retrieve the next set of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The permissions associated with this security profile.
     */
    public val permissions: List<kotlin.String>? = builder.permissions

    override fun toString(): kotlin.String = buildString {
        append("ListSecurityProfilePermissionsResponse(")
        append("nextToken=$nextToken,")
        append("permissions=$permissions)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        // A null list adds 0, while an empty list uses the List hash contract, which gives 1, so
        // null and empty permissions hash differently.
        result = 31 * result + (permissions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListSecurityProfilePermissionsResponse

        if (nextToken != other.nextToken) return false
        // List equality compares the elements in order, so the same permissions in a different
        // order make the responses unequal.
        if (permissions != other.permissions) return false

        return true
    }

    /**
     * Unchanged fields keep the current token and the same list reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSecurityProfilePermissionsResponse = Builder(this).apply(block).build()

    companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSecurityProfilePermissionsResponse = Builder().apply(block).build()
    }
    public class Builder() {
        public var nextToken: kotlin.String? = null

        public var permissions: List<kotlin.String>? = null

        @PublishedApi
        internal constructor(x: ListSecurityProfilePermissionsResponse) : this() {
            this.nextToken = x.nextToken
            this.permissions = x.permissions
        }

        @PublishedApi
        internal fun build(): ListSecurityProfilePermissionsResponse = ListSecurityProfilePermissionsResponse(this)
    }
}
