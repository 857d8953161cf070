/*
 * Describes one claimed phone number and its target. The companion invoke fills a Builder, and
 * build hands it to the private constructor, which copies each of the six fields; fields the block
 * leaves alone stay null.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A phone number claimed to an instance or traffic distribution group.
 */
public class ListPhoneNumbersSummary private constructor(builder: Builder) {
    /**
     * Every field is nullable, so readers must cope with partly filled summaries.
     */
    public val phoneNumber: kotlin.String? = builder.phoneNumber
    public val phoneNumberArn: kotlin.String? = builder.phoneNumberArn
    public val phoneNumberCountryCode: aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode? = builder.phoneNumberCountryCode
    public val phoneNumberId: kotlin.String? = builder.phoneNumberId
    public val phoneNumberType: aws.sdk.kotlin.services.connect.model.PhoneNumberType? = builder.phoneNumberType

    /**
     * The instance or traffic distribution group the number is claimed to.
     */
    public val targetArn: kotlin.String? = builder.targetArn

    public companion object {
        /**
         * For example, invoke { phoneNumberType = PhoneNumberType.DID } yields a summary typed DID
         * with its other five fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var phoneNumber: kotlin.String? = null
        public var phoneNumberArn: kotlin.String? = null
        public var phoneNumberCountryCode: aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode? = null
        public var phoneNumberId: kotlin.String? = null
        public var phoneNumberType: aws.sdk.kotlin.services.connect.model.PhoneNumberType? = null
        public var targetArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersSummary = ListPhoneNumbersSummary(this)
    }
}
