package aws.sdk.kotlin.services.connect.model

/**
 * Every field is nullable and stays null unless the invoke block sets it.
 */
public class ResumeContactRecordingRequest private constructor(builder: Builder) {
    /**
     * The identifier of the contact.
     */
    public val contactId: kotlin.String? = builder.contactId

    /**
     * The identifier of the contact when it first reached the instance.
     */
    public val initialContactId: kotlin.String? = builder.initialContactId

    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ResumeContactRecordingRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var contactId: kotlin.String? = null
        /**
         * Kept apart from contactId: this holds the contact's identifier as it was when it first
         * reached the instance.
         */
        public var initialContactId: kotlin.String? = null
        public var instanceId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ResumeContactRecordingRequest = ResumeContactRecordingRequest(this)
    }
}
