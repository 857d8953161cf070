/*
 * Contact channels whose wire value is the constant's name; fromValue throws
 * IllegalArgumentException on unknown text.
 */
package aws.sdk.kotlin.services.connect.model

public enum class Channel {
    VOICE,
    CHAT,
    TASK;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): Channel = valueOf(str)
    }
}
