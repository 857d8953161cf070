package aws.sdk.kotlin.services.connect.model

/**
 * Paged request scoped to one instance and one resource type; built only via the companion invoke,
 * as the constructor is private.
 */
public class ListInstanceStorageConfigsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The maximum number of results to return per page; 0 leaves it unset.
     */
    public val maxResults: kotlin.Int = builder.maxResults

    /**
     * The token for the next set of results, from the previous response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The kind of data whose storage configs are listed.
     */
    public val resourceType: aws.sdk.kotlin.services.connect.model.InstanceStorageResourceType? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        /**
         * Non-null with default 0, so callers never need a null check; 0 stands for no page size.
         */
        public var maxResults: kotlin.Int = 0
        public var nextToken: kotlin.String? = null
        public var resourceType: aws.sdk.kotlin.services.connect.model.InstanceStorageResourceType? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsRequest = ListInstanceStorageConfigsRequest(this)
    }
}
