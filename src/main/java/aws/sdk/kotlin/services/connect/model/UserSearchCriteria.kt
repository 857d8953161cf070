/*
 * Holds one node of a user search condition tree. andConditions and orConditions each hold more
 * UserSearchCriteria, so nodes can nest to any depth, while stringCondition holds a single field
 * test. Values are set on a Builder, usually inside the companion invoke block, and then read back
 * as read-only properties. Every property is null unless set, and nothing here checks which
 * combination is used.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Conditions on the fields of a user; the or and and conditions nest.
 */
public class UserSearchCriteria private constructor(builder: Builder) {
    public val andConditions: List<aws.sdk.kotlin.services.connect.model.UserSearchCriteria>? = builder.andConditions
    public val orConditions: List<aws.sdk.kotlin.services.connect.model.UserSearchCriteria>? = builder.orConditions
    public val stringCondition: aws.sdk.kotlin.services.connect.model.StringCondition? = builder.stringCondition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UserSearchCriteria = Builder().apply(block).build()
    }

    public class Builder {
        public var andConditions: List<aws.sdk.kotlin.services.connect.model.UserSearchCriteria>? = null
        public var orConditions: List<aws.sdk.kotlin.services.connect.model.UserSearchCriteria>? = null
        public var stringCondition: aws.sdk.kotlin.services.connect.model.StringCondition? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UserSearchCriteria = UserSearchCriteria(this)
    }
}
