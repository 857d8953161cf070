/*
 * Wraps an optional tag filter for user searches: the companion invoke runs the caller's block on
 * a fresh Builder and builds the immutable filter, and tagFilter stays null if the block never
 * sets it.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Filters users by their tags.
 */
public class UserSearchFilter private constructor(builder: Builder) {
    public val tagFilter: aws.sdk.kotlin.services.connect.model.ControlPlaneTagFilter? = builder.tagFilter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UserSearchFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var tagFilter: aws.sdk.kotlin.services.connect.model.ControlPlaneTagFilter? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UserSearchFilter = UserSearchFilter(this)
    }
}
