package aws.sdk.kotlin.services.connect.model

/**
 * Built only through the companion invoke; every field is fixed at construction.
 */
public class ListPhoneNumbersRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Amazon Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The maximum number of results to return per page; 0 leaves it to the service.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token from the previous page, or null to start at the first page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * Only numbers of these countries.
     */
    public val phoneNumberCountryCodes: List<aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode>? = builder.phoneNumberCountryCodes

    /**
     * Only numbers of these types.
     */
    public val phoneNumberTypes: List<aws.sdk.kotlin.services.connect.model.PhoneNumberType>? = builder.phoneNumberTypes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        /**
         * 0 by default; the field comment reads 0 as leaving the page size to the service.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null
        public var phoneNumberCountryCodes: List<aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode>? = null
        public var phoneNumberTypes: List<aws.sdk.kotlin.services.connect.model.PhoneNumberType>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListPhoneNumbersRequest = ListPhoneNumbersRequest(this)
    }
}
