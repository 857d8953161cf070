/*
 * An empty result object made through the same Builder pattern as the other models; with no
 * properties, any two instances carry the same information.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A success carries no fields.
 */
public class DisassociateQueueQuickConnectsResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block has nothing to set on this Builder, so invoke {} is enough.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsResponse = DisassociateQueueQuickConnectsResponse(this)
    }
}
