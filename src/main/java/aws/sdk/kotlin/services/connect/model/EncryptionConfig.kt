/*
 * Pairs an encryption type with a key identifier, both read once from a Builder into read-only
 * properties.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * How stored data is encrypted.
 */
public class EncryptionConfig private constructor(builder: Builder) {
    /**
     * KMS is the only EncryptionType constant, so a value that is set is always KMS, and null
     * means unset.
     */
    public val encryptionType: aws.sdk.kotlin.services.connect.model.EncryptionType? = builder.encryptionType

    /**
     * The identifier of the encryption key.
     */
    public val keyId: kotlin.String? = builder.keyId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.EncryptionConfig = Builder().apply(block).build()
    }

    public class Builder {
        public var encryptionType: aws.sdk.kotlin.services.connect.model.EncryptionType? = null
        /**
         * No check ties keyId to encryptionType, so either one can be set without the other.
         */
        public var keyId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.EncryptionConfig = EncryptionConfig(this)
    }
}
