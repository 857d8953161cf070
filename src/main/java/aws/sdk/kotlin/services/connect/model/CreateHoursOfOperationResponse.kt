/*
 * Carries the two identifiers returned for a new hours of operation, read once from a Builder at
 * construction; either is null if the builder never set it.
 */
package aws.sdk.kotlin.services.connect.model

public class CreateHoursOfOperationResponse private constructor(builder: Builder) {
    /**
     * The ARN of the new hours of operation.
     */
    public val hoursOfOperationArn: kotlin.String? = builder.hoursOfOperationArn

    /**
     * The identifier of the new hours of operation.
     */
    public val hoursOfOperationId: kotlin.String? = builder.hoursOfOperationId

    public companion object {
        /**
         * The block fills a fresh Builder, and build then turns it into the read-only response.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.CreateHoursOfOperationResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var hoursOfOperationArn: kotlin.String? = null
        public var hoursOfOperationId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.CreateHoursOfOperationResponse = CreateHoursOfOperationResponse(this)
    }
}
