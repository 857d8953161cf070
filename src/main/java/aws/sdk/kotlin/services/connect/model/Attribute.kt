/*
 * Pairs an instance attribute type with its value as text; the companion invoke runs the caller's
 * block on a new Builder and then copies both into read-only properties.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * One attribute of an instance and its value.
 */
public class Attribute private constructor(builder: Builder) {
    public val attributeType: aws.sdk.kotlin.services.connect.model.InstanceAttributeType? = builder.attributeType
    public val value: kotlin.String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.Attribute = Builder().apply(block).build()
    }

    public class Builder {
        public var attributeType: aws.sdk.kotlin.services.connect.model.InstanceAttributeType? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.Attribute = Attribute(this)
    }
}
