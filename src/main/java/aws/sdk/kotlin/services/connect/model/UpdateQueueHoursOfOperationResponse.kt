/*
 * Stands for a reply with no data. Building it goes through invoke, which runs the block on a
 * Builder with no vars and then calls build.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A success carries no fields.
 */
public class UpdateQueueHoursOfOperationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationResponse = UpdateQueueHoursOfOperationResponse(this)
    }
}
