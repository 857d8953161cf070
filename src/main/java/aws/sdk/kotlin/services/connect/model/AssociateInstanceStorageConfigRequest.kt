/*
 * Request for associateInstanceStorageConfig: the caller's builder block sets instanceId,
 * resourceType and storageConfig, and the private constructor copies them into properties that
 * cannot be reassigned afterwards.
 */
package aws.sdk.kotlin.services.connect.model

public class AssociateInstanceStorageConfigRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The kind of data the storage holds.
     */
    public val resourceType: aws.sdk.kotlin.services.connect.model.InstanceStorageResourceType? = builder.resourceType

    /**
     * Where and how the data is stored.
     */
    public val storageConfig: aws.sdk.kotlin.services.connect.model.InstanceStorageConfig? = builder.storageConfig

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigRequest = Builder().apply(block).build()
    }

    /**
     * Builder fields start as null and build checks none of them, so a request with any field
     * unset still builds, and ConnectClient passes it to the serializer as it is.
     */
    public class Builder {
        public var instanceId: kotlin.String? = null
        public var resourceType: aws.sdk.kotlin.services.connect.model.InstanceStorageResourceType? = null
        public var storageConfig: aws.sdk.kotlin.services.connect.model.InstanceStorageConfig? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigRequest = AssociateInstanceStorageConfigRequest(this)
    }
}
