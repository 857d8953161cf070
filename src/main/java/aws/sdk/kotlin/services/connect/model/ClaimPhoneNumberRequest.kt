package aws.sdk.kotlin.services.connect.model

/**
 * Request of claimPhoneNumber. All fields are optional here; only clientToken is described as
 * generated when left unset.
 */
public class ClaimPhoneNumberRequest private constructor(builder: Builder) {
    /**
     * A unique token for this request; one is generated when it is left unset.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The phone number to claim, in E.164 format.
     */
    public val phoneNumber: kotlin.String? = builder.phoneNumber

    public val phoneNumberDescription: kotlin.String? = builder.phoneNumberDescription

    /**
     * Tag key to tag value, so each key occurs at most once.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * The instance or traffic distribution group the number is claimed to.
     */
    public val targetArn: kotlin.String? = builder.targetArn

    public companion object {
        /**
         * A fresh Builder each call, so fields left unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var clientToken: kotlin.String? = null
        public var phoneNumber: kotlin.String? = null
        public var phoneNumberDescription: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var targetArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberRequest = ClaimPhoneNumberRequest(this)
    }
}
