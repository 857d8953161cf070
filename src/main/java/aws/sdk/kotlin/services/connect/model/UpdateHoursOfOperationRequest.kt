package aws.sdk.kotlin.services.connect.model

public class UpdateHoursOfOperationRequest private constructor(builder: Builder) {
    /**
     * The open hours, one entry per day and time range.
     */
    public val config: List<aws.sdk.kotlin.services.connect.model.HoursOfOperationConfig>? = builder.config
    public val description: kotlin.String? = builder.description

    /**
     * The identifier of the hours of operation to change.
     */
    public val hoursOfOperationId: kotlin.String? = builder.hoursOfOperationId

    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId
    /**
     * Like description, may be null; build() validates no field of this request.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The time zone of the hours, such as `America/New_York`.
     */
    public val timeZone: kotlin.String? = builder.timeZone

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UpdateHoursOfOperationRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null and an empty list are distinct; build() passes either through as given.
         */
        public var config: List<aws.sdk.kotlin.services.connect.model.HoursOfOperationConfig>? = null
        public var description: kotlin.String? = null
        public var hoursOfOperationId: kotlin.String? = null
        public var instanceId: kotlin.String? = null
        public var name: kotlin.String? = null
        /**
         * A plain string, not a time zone type; nothing here checks that it names a real zone.
         */
        public var timeZone: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UpdateHoursOfOperationRequest = UpdateHoursOfOperationRequest(this)
    }
}
