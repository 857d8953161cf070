package aws.sdk.kotlin.services.connect.model

/**
 * Filters by target rather than by instanceId, which this request does not have.
 */
public class ListPhoneNumbersV2Request private constructor(builder: Builder) {
    /**
     * The maximum number of results to return per page; 0 leaves it to the service.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token from the previous page, or null for the first page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Only numbers of these countries.
     */
    public val phoneNumberCountryCodes: List<aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode>? = builder.phoneNumberCountryCodes

    /**
     * Only numbers that start with this prefix.
     */
    public val phoneNumberPrefix: kotlin.String? = builder.phoneNumberPrefix

    /**
     * Only numbers of these types.
     */
    public val phoneNumberTypes: List<aws.sdk.kotlin.services.connect.model.PhoneNumberType>? = builder.phoneNumberTypes

    /**
     * The instance or traffic distribution group whose numbers are listed.
     */
    public val targetArn: kotlin.String? = builder.targetArn

    public companion object {
        /**
         * Runs the block on a new Builder and builds; filters the block leaves unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Request = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Defaults to 0, which the field comment reads as leaving the page size to the service.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null
        public var phoneNumberCountryCodes: List<aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode>? = null
        public var phoneNumberPrefix: kotlin.String? = null
        public var phoneNumberTypes: List<aws.sdk.kotlin.services.connect.model.PhoneNumberType>? = null
        public var targetArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Request = ListPhoneNumbersV2Request(this)
    }
}
