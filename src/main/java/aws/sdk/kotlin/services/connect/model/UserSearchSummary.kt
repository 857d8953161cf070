/*
 * Describes one user returned by a search as ten nullable, read-only properties taken from a
 * Builder at construction. Callers fill the Builder inside the companion invoke block. Any
 * property the block leaves unset stays null, so readers must handle every field being absent.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A user found by a search.
 */
public class UserSearchSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val directoryUserId: kotlin.String? = builder.directoryUserId
    public val hierarchyGroupId: kotlin.String? = builder.hierarchyGroupId
    public val id: kotlin.String? = builder.id
    public val identityInfo: aws.sdk.kotlin.services.connect.model.UserIdentityInfo? = builder.identityInfo
    public val phoneConfig: aws.sdk.kotlin.services.connect.model.UserPhoneConfig? = builder.phoneConfig
    public val routingProfileId: kotlin.String? = builder.routingProfileId
    /**
     * Lists and maps keep the same references the Builder held; nothing here copies them.
     */
    public val securityProfileIds: List<kotlin.String>? = builder.securityProfileIds
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val username: kotlin.String? = builder.username

    public companion object {
        /**
         * Example: UserSearchSummary { id = "u1"; username = "jo" } yields a summary whose other
         * eight properties are null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UserSearchSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: kotlin.String? = null
        public var directoryUserId: kotlin.String? = null
        public var hierarchyGroupId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var identityInfo: aws.sdk.kotlin.services.connect.model.UserIdentityInfo? = null
        public var phoneConfig: aws.sdk.kotlin.services.connect.model.UserPhoneConfig? = null
        public var routingProfileId: kotlin.String? = null
        public var securityProfileIds: List<kotlin.String>? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var username: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UserSearchSummary = UserSearchSummary(this)
    }
}
