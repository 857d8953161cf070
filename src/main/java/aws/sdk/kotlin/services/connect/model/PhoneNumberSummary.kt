/*
 * Describes one phone number claimed to an instance, with five nullable fields: its ARN and id,
 * the number, and its country code and type. The companion invoke is the only way to build one; it
 * applies the block to a fresh Builder, and build passes that Builder to the private constructor.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A phone number claimed to an instance.
 */
public class PhoneNumberSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val id: kotlin.String? = builder.id
    public val phoneNumber: kotlin.String? = builder.phoneNumber
    public val phoneNumberCountryCode: aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode? = builder.phoneNumberCountryCode
    public val phoneNumberType: aws.sdk.kotlin.services.connect.model.PhoneNumberType? = builder.phoneNumberType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.PhoneNumberSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var phoneNumber: kotlin.String? = null
        public var phoneNumberCountryCode: aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode? = null
        public var phoneNumberType: aws.sdk.kotlin.services.connect.model.PhoneNumberType? = null

        /**
         * PublishedApi lets the public inline invoke call this internal method from caller code.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.PhoneNumberSummary = PhoneNumberSummary(this)
    }
}
