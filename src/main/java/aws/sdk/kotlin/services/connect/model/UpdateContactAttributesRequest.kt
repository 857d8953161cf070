package aws.sdk.kotlin.services.connect.model

/**
 * Identifies the contact only by initialContactId and instanceId, unlike the recording requests,
 * which also take contactId.
 */
public class UpdateContactAttributesRequest private constructor(builder: Builder) {
    /**
     * The attributes to set on the contact, by name.
     */
    public val attributes: Map<kotlin.String, kotlin.String>? = builder.attributes

    /**
     * The identifier of the contact when it first reached the instance.
     */
    public val initialContactId: kotlin.String? = builder.initialContactId

    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UpdateContactAttributesRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null and an empty map are different values here; build() passes either through as given.
         */
        public var attributes: Map<kotlin.String, kotlin.String>? = null
        public var initialContactId: kotlin.String? = null
        public var instanceId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UpdateContactAttributesRequest = UpdateContactAttributesRequest(this)
    }
}
