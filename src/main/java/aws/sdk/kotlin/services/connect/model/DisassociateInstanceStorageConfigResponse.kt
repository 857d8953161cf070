/*
 * Represents the empty result of disassociating an instance storage config. The class has no
 * fields, so the companion invoke only runs the caller's block on a stateless Builder before build
 * wraps it, and any two instances compare equal.
 */
package aws.sdk.kotlin.services.connect.model

public class DisassociateInstanceStorageConfigResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateInstanceStorageConfigResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With no fields to combine, the class's own hash is returned, so every instance shares
        // one hash code, as equals requires.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigResponse


        return true
    }

    public class Builder {

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigResponse = DisassociateInstanceStorageConfigResponse(this)
    }
}
