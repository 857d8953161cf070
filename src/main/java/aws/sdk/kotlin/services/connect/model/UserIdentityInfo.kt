/*
 * Holds a first and last name, either of which may be null. Invoke sets them on a Builder in a
 * lambda, and build copies them into read-only properties.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The name of a user.
 */
public class UserIdentityInfo private constructor(builder: Builder) {
    public val firstName: kotlin.String? = builder.firstName
    public val lastName: kotlin.String? = builder.lastName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UserIdentityInfo = Builder().apply(block).build()
    }

    public class Builder {
        public var firstName: kotlin.String? = null
        public var lastName: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UserIdentityInfo = UserIdentityInfo(this)
    }
}
