/*
 * Describes one open period on one weekday by its start and end times, each a
 * HoursOfOperationTimeSlice, read once from a Builder.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The open hours of one day of the week.
 */
public class HoursOfOperationConfig private constructor(builder: Builder) {
    public val day: aws.sdk.kotlin.services.connect.model.HoursOfOperationDays? = builder.day
    /**
     * Nothing here checks that endTime comes after startTime or that either is set. For example,
     * MONDAY from 9:00 to 17:00 is one config, and a second period on the same day needs a second
     * config.
     */
    public val endTime: aws.sdk.kotlin.services.connect.model.HoursOfOperationTimeSlice? = builder.endTime
    public val startTime: aws.sdk.kotlin.services.connect.model.HoursOfOperationTimeSlice? = builder.startTime

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.HoursOfOperationConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var day: aws.sdk.kotlin.services.connect.model.HoursOfOperationDays? = null
        public var endTime: aws.sdk.kotlin.services.connect.model.HoursOfOperationTimeSlice? = null
        public var startTime: aws.sdk.kotlin.services.connect.model.HoursOfOperationTimeSlice? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.HoursOfOperationConfig = HoursOfOperationConfig(this)
    }
}
