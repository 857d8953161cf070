/*
 * Lists the phone number types, each sent on the wire as its constant name.
 */
package aws.sdk.kotlin.services.connect.model

public enum class PhoneNumberType {
    TOLL_FREE,
    DID,
    UIFN,
    SHARED,
    THIRD_PARTY_TF,
    THIRD_PARTY_DID;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        /**
         * fromValue("DID") gives DID, but "did" throws IllegalArgumentException.
         */
        public fun fromValue(str: kotlin.String): PhoneNumberType = valueOf(str)
    }
}
