package aws.sdk.kotlin.services.connect.model

/**
 * Fields are read from the builder once at construction and cannot be reassigned afterwards.
 */
public class ListInstanceStorageConfigsResponse private constructor(builder: Builder) {
    /**
     * The token for the next page of results, or null on the last page.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    /**
     * The storage configs on this page.
     */
    public val storageConfigs: List<aws.sdk.kotlin.services.connect.model.InstanceStorageConfig>? = builder.storageConfigs

    public companion object {
        /**
         * An empty block yields a response with both fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var nextToken: kotlin.String? = null
        /**
         * Left null unless the block assigns it.
         */
        public var storageConfigs: List<aws.sdk.kotlin.services.connect.model.InstanceStorageConfig>? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsResponse = ListInstanceStorageConfigsResponse(this)
    }
}
