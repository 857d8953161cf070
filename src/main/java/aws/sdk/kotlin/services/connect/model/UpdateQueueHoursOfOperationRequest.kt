package aws.sdk.kotlin.services.connect.model

/**
 * All three identifiers are nullable and build() checks none, so a partly filled request still
 * builds.
 */
public class UpdateQueueHoursOfOperationRequest private constructor(builder: Builder) {
    /**
     * The identifier of the hours of operation the queue takes.
     */
    public val hoursOfOperationId: kotlin.String? = builder.hoursOfOperationId

    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The identifier of the queue.
     */
    public val queueId: kotlin.String? = builder.queueId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var hoursOfOperationId: kotlin.String? = null
        public var instanceId: kotlin.String? = null
        public var queueId: kotlin.String? = null

        /**
         * PublishedApi is needed because the public inline invoke calls this internal function.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationRequest = UpdateQueueHoursOfOperationRequest(this)
    }
}
