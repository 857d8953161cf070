/*
 * Names how a string is compared; fromValue("EXACT") gives EXACT, while an unknown or lower-case
 * string throws.
 */
package aws.sdk.kotlin.services.connect.model

public enum class StringComparisonType {
    STARTS_WITH,
    CONTAINS,
    EXACT;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): StringComparisonType = valueOf(str)
    }
}
