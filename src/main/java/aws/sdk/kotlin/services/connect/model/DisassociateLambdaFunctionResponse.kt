/*
 * Represents the empty result of disassociating a Lambda function. Because it carries no data, the
 * Builder only satisfies the shared invoke and build pattern, and every instance equals and hashes
 * like any other.
 */
package aws.sdk.kotlin.services.connect.model

public class DisassociateLambdaFunctionResponse private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateLambdaFunctionResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // After this check no fields remain to compare, so any same-class instance is equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionResponse


        return true
    }

    public class Builder {

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionResponse) : this() {
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionResponse = DisassociateLambdaFunctionResponse(this)
    }
}
