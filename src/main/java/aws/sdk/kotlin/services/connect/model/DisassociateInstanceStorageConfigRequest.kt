package aws.sdk.kotlin.services.connect.model

/**
 * Values are read from the builder once, so later builder changes do not reach this instance;
 * every field may stay null.
 */
public class DisassociateInstanceStorageConfigRequest private constructor(builder: Builder) {
    /**
     * The existing association identifier that uniquely identifies the resource type and storage config for the given instance
     * ID.
     */
    public val associationId: kotlin.String? = builder.associationId
    /**
     * The identifier of the Amazon Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId
    /**
     * A valid resource type.
     */
    public val resourceType: aws.sdk.kotlin.services.connect.model.InstanceStorageResourceType? = builder.resourceType

    public companion object {
        /**
         * Enables the `DisassociateInstanceStorageConfigRequest { ... }` form; fields the block
         * leaves unset stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DisassociateInstanceStorageConfigRequest(")
        append("associationId=$associationId,")
        append("instanceId=$instanceId,")
        append("resourceType=$resourceType)")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields add 0, so an all-null request hashes to 0; exactly the fields equals
        // compares are hashed.
        var result = associationId?.hashCode() ?: 0
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class match, not an is-check.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigRequest

        if (associationId != other.associationId) return false
        if (instanceId != other.instanceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Starts from this request's values, so the block sets only what differs; this instance is
     * unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The existing association identifier that uniquely identifies the resource type and storage config for the given instance
         * ID.
         */
        public var associationId: kotlin.String? = null
        /**
         * The identifier of the Amazon Connect instance.
         */
        public var instanceId: kotlin.String? = null
        /**
         * A valid resource type.
         */
        public var resourceType: aws.sdk.kotlin.services.connect.model.InstanceStorageResourceType? = null

        public constructor()

        // Published because the public inline copy calls it from callers' code.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigRequest) : this() {
            this.associationId = x.associationId
            this.instanceId = x.instanceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigRequest = DisassociateInstanceStorageConfigRequest(this)
    }
}
