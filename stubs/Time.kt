// Stand-in for the runtime's timestamp types (package aws.smithy.kotlin.runtime.time).
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * Only EPOCH_SECONDS here; the runtime's TimestampFormat also has ISO_8601 and other formats.
 */
public enum class TimestampFormat { EPOCH_SECONDS }

/**
 * A point in time, kept to the nanosecond.
 */
public class Instant private constructor(private val value: java.time.Instant) {
    /** Epoch seconds as JSON writes them: whole, or with the fraction that the instant has. */
    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.EPOCH_SECONDS -> BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, nanoseconds: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanoseconds.toLong()))

        /** Parses epoch seconds written as a number, such as `1700000000` or `1700000000.25`. */
        public fun fromEpochSeconds(ts: String): Instant {
            val seconds = BigDecimal(ts)
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            return fromEpochSeconds(whole.toLong(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }
}
