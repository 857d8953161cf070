/*
 * Holds the arn, id and name of a routing profile, each a nullable string. The companion invoke
 * runs the caller's block on a fresh Builder, and build hands it to the private constructor, which
 * reads each var once, so later builder changes leave the object as built.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Identifies a routing profile.
 */
public class RoutingProfileSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.RoutingProfileSummary = Builder().apply(block).build()
    }

    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.RoutingProfileSummary = RoutingProfileSummary(this)
    }
}
