/*
 * Gathers four phone settings of a user, each nullable so that an unset value differs from a given
 * one. Invoke runs the caller's block on a Builder, and build freezes the vars into read-only
 * properties.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The phone settings of a user.
 */
public class UserPhoneConfig private constructor(builder: Builder) {
    /**
     * The seconds of after-contact work allowed.
     */
    public val afterContactWorkTimeLimit: kotlin.Int? = builder.afterContactWorkTimeLimit

    /**
     * Whether incoming contacts are accepted without the agent's action.
     */
    public val autoAccept: kotlin.Boolean? = builder.autoAccept

    public val deskPhoneNumber: kotlin.String? = builder.deskPhoneNumber

    public val phoneType: aws.sdk.kotlin.services.connect.model.PhoneType? = builder.phoneType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UserPhoneConfig = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null leaves the limit unset, which is not the same as 0 seconds.
         */
        public var afterContactWorkTimeLimit: kotlin.Int? = null
        /**
         * Boolean? keeps three states: null means unset, apart from true and false.
         */
        public var autoAccept: kotlin.Boolean? = null
        public var deskPhoneNumber: kotlin.String? = null
        public var phoneType: aws.sdk.kotlin.services.connect.model.PhoneType? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UserPhoneConfig = UserPhoneConfig(this)
    }
}
