/*
 * The two bot versions, V1 and V2; fromValue accepts only those exact strings.
 */
package aws.sdk.kotlin.services.connect.model

public enum class LexVersion {
    V1,
    V2;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): LexVersion = valueOf(str)
    }
}
