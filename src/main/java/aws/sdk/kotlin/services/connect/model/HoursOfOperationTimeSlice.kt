/*
 * A time of day as separate hour and minute numbers, read once from a Builder.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A time of day; an hour or minute of 0 is a real value.
 */
public class HoursOfOperationTimeSlice private constructor(builder: Builder) {
    /**
     * A boxed Int, so unset is null and distinct from 0; no range is enforced, so 25 hours or 75
     * minutes would be kept as given.
     */
    public val hours: kotlin.Int? = builder.hours
    public val minutes: kotlin.Int? = builder.minutes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.HoursOfOperationTimeSlice = Builder().apply(block).build()
    }

    public class Builder {
        public var hours: kotlin.Int? = null
        public var minutes: kotlin.Int? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.HoursOfOperationTimeSlice = HoursOfOperationTimeSlice(this)
    }
}
