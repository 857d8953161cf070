/*
 * Lists the two phone types, each carried on the wire as its name.
 */
package aws.sdk.kotlin.services.connect.model

public enum class PhoneType {
    SOFT_PHONE,
    DESK_PHONE;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        /**
         * Unknown text throws IllegalArgumentException.
         */
        public fun fromValue(str: kotlin.String): PhoneType = valueOf(str)
    }
}
