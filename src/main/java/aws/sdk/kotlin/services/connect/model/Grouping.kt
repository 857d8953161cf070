/*
 * Two grouping keys, QUEUE and CHANNEL, each with a wire value equal to its name.
 */
package aws.sdk.kotlin.services.connect.model

public enum class Grouping {
    QUEUE,
    CHANNEL;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): Grouping = valueOf(str)
    }
}
