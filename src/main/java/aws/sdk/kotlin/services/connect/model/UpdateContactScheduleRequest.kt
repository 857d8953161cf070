package aws.sdk.kotlin.services.connect.model

/**
 * build() checks none of the three fields, so a request without scheduledTime still builds.
 */
public class UpdateContactScheduleRequest private constructor(builder: Builder) {
    /**
     * The identifier of the contact.
     */
    public val contactId: kotlin.String? = builder.contactId

    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * When the contact is to be routed, sent as epoch seconds.
     */
    public val scheduledTime: aws.smithy.kotlin.runtime.time.Instant? = builder.scheduledTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UpdateContactScheduleRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var contactId: kotlin.String? = null
        public var instanceId: kotlin.String? = null
        /**
         * A smithy runtime Instant, not java.time.Instant; null leaves the time unset.
         */
        public var scheduledTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UpdateContactScheduleRequest = UpdateContactScheduleRequest(this)
    }
}
