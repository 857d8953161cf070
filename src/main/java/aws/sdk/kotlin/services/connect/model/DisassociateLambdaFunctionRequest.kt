/*
 * Holds the Lambda function ARN and Connect instance identifier for a disassociation request as
 * immutable, nullable values. Callers get one either through the companion invoke, which runs a
 * block on a fresh Builder and then calls build, or through copy, which first seeds the Builder
 * from an existing request. The private constructor reads the Builder's fields once, so later
 * Builder changes leave a built request untouched.
 */
package aws.sdk.kotlin.services.connect.model

public class DisassociateLambdaFunctionRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the Lambda function being disassociated.
     */
    public val functionArn: kotlin.String? = builder.functionArn
    /**
     * The identifier of the Amazon Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateLambdaFunctionRequest(")
        append("functionArn=$functionArn,")
        append("instanceId=$instanceId)")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0. For example, field hashes 1 and 2 give 31*1+2 = 33, and Int
        // overflow wraps without error.
        var result = functionArn?.hashCode() ?: 0
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, then compares each nullable field with ==, so two
        // nulls match.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionRequest

        if (functionArn != other.functionArn) return false
        if (instanceId != other.instanceId) return false

        return true
    }

    /**
     * The original request is unchanged, and fields the block does not set keep this request's
     * values.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the Lambda function being disassociated.
         */
        public var functionArn: kotlin.String? = null
        /**
         * The identifier of the Amazon Connect instance.
         */
        public var instanceId: kotlin.String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionRequest) : this() {
            this.functionArn = x.functionArn
            this.instanceId = x.instanceId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionRequest = DisassociateLambdaFunctionRequest(this)
    }
}
