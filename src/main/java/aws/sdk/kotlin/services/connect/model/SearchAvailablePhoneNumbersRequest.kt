package aws.sdk.kotlin.services.connect.model

public class SearchAvailablePhoneNumbersRequest private constructor(builder: Builder) {
    /**
     * The maximum number of results to return per page; 0 leaves it to the service.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * Carries the previous response's nextToken; null starts from the first page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public val phoneNumberCountryCode: aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode? = builder.phoneNumberCountryCode

    /**
     * Only numbers that start with this prefix.
     */
    public val phoneNumberPrefix: kotlin.String? = builder.phoneNumberPrefix

    public val phoneNumberType: aws.sdk.kotlin.services.connect.model.PhoneNumberType? = builder.phoneNumberType

    /**
     * The instance or traffic distribution group the numbers would be claimed to.
     */
    public val targetArn: kotlin.String? = builder.targetArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Unlike the other fields this is a non-null Int defaulting to 0, so leaving it unset
         * cannot be told apart from setting 0.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null
        public var phoneNumberCountryCode: aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode? = null
        public var phoneNumberPrefix: kotlin.String? = null
        public var phoneNumberType: aws.sdk.kotlin.services.connect.model.PhoneNumberType? = null
        public var targetArn: kotlin.String? = null

        /**
         * Published so the public inline invoke can call it.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersRequest = SearchAvailablePhoneNumbersRequest(this)
    }
}
