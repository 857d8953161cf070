/*
 * Describes a bucket by name, prefix and encryption settings, all nullable. Invoke runs the
 * caller's block on a fresh Builder, and build passes it to the private constructor, which reads
 * each var once.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * A bucket that storage writes into.
 */
public class S3Config private constructor(builder: Builder) {
    public val bucketName: kotlin.String? = builder.bucketName
    public val bucketPrefix: kotlin.String? = builder.bucketPrefix
    public val encryptionConfig: aws.sdk.kotlin.services.connect.model.EncryptionConfig? = builder.encryptionConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.S3Config = Builder().apply(block).build()
    }

    public class Builder {
        public var bucketName: kotlin.String? = null
        public var bucketPrefix: kotlin.String? = null
        public var encryptionConfig: aws.sdk.kotlin.services.connect.model.EncryptionConfig? = null

        /**
         * Published so that the public inline invoke, which is expanded at call sites, can reach
         * this internal function.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.S3Config = S3Config(this)
    }
}
