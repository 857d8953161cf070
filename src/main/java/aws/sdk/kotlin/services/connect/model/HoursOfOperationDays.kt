/*
 * Lists the seven weekdays, starting from SUNDAY; fromValue needs the upper-case name, so "Monday"
 * throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.connect.model

public enum class HoursOfOperationDays {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): HoursOfOperationDays = valueOf(str)
    }
}
