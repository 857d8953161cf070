package aws.sdk.kotlin.services.connect.model

/**
 * build() checks nothing: a request without contactId, instanceId or chatStreamingConfiguration
 * still builds.
 */
public class StartContactStreamingRequest private constructor(builder: Builder) {
    /**
     * Where the chat messages are streamed to.
     */
    public val chatStreamingConfiguration: aws.sdk.kotlin.services.connect.model.ChatStreamingConfiguration? = builder.chatStreamingConfiguration

    /**
     * Makes the request idempotent; one is generated when it is left unset.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The identifier of the contact.
     */
    public val contactId: kotlin.String? = builder.contactId

    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.StartContactStreamingRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var chatStreamingConfiguration: aws.sdk.kotlin.services.connect.model.ChatStreamingConfiguration? = null
        /**
         * Keep the same value across retries of one request; a new value makes it a different
         * request.
         */
        public var clientToken: kotlin.String? = null
        public var contactId: kotlin.String? = null
        public var instanceId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.StartContactStreamingRequest = StartContactStreamingRequest(this)
    }
}
