/*
 * Enumerates encryption types; only KMS exists, and fromValue accepts only the exact string "KMS".
 */
package aws.sdk.kotlin.services.connect.model

public enum class EncryptionType {
    KMS;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        public fun fromValue(str: kotlin.String): EncryptionType = valueOf(str)
    }
}
