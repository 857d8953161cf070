/*
 * Result of claimPhoneNumber holding the claimed number's ARN and id, both nullable; the companion
 * invoke runs the caller's block on a new Builder, and build copies the two fields into read-only
 * properties.
 */
package aws.sdk.kotlin.services.connect.model

public class ClaimPhoneNumberResponse private constructor(builder: Builder) {
    public val phoneNumberArn: kotlin.String? = builder.phoneNumberArn
    public val phoneNumberId: kotlin.String? = builder.phoneNumberId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var phoneNumberArn: kotlin.String? = null
        public var phoneNumberId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberResponse = ClaimPhoneNumberResponse(this)
    }
}
