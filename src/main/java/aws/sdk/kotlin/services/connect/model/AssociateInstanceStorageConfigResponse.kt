/*
 * Result of associateInstanceStorageConfig, filled by its deserializer through the same builder
 * pattern; associationId stays null when the builder never sets it.
 */
package aws.sdk.kotlin.services.connect.model

public class AssociateInstanceStorageConfigResponse private constructor(builder: Builder) {
    /**
     * The identifier of the new association.
     */
    public val associationId: kotlin.String? = builder.associationId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var associationId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigResponse = AssociateInstanceStorageConfigResponse(this)
    }
}
