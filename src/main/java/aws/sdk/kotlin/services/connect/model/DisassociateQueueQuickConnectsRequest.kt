/*
 * Carries which quick connects to remove from which queue in which instance, as a read-only object
 * filled through a Builder; nothing is validated when it is built.
 */
package aws.sdk.kotlin.services.connect.model

public class DisassociateQueueQuickConnectsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The identifier of the queue.
     */
    public val queueId: kotlin.String? = builder.queueId

    /**
     * The quick connects to take off the queue.
     */
    public val quickConnectIds: List<kotlin.String>? = builder.quickConnectIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        public var queueId: kotlin.String? = null
        /**
         * A null list and an empty list are different values here, and build keeps whichever one
         * the block assigned, without copying it.
         */
        public var quickConnectIds: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsRequest = DisassociateQueueQuickConnectsRequest(this)
    }
}
