/*
 * Read-only summary of one number offered for claiming, made by running a block on a Builder and
 * copying its three fields, each of which may be null.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A phone number that can be claimed.
 */
public class AvailableNumberSummary private constructor(builder: Builder) {
    /**
     * phoneNumber is plain text, while the country code and the number type are typed model values
     * rather than strings.
     */
    public val phoneNumber: kotlin.String? = builder.phoneNumber
    public val phoneNumberCountryCode: aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode? = builder.phoneNumberCountryCode
    public val phoneNumberType: aws.sdk.kotlin.services.connect.model.PhoneNumberType? = builder.phoneNumberType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.AvailableNumberSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var phoneNumber: kotlin.String? = null
        public var phoneNumberCountryCode: aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode? = null
        public var phoneNumberType: aws.sdk.kotlin.services.connect.model.PhoneNumberType? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.AvailableNumberSummary = AvailableNumberSummary(this)
    }
}
