/*
 * Holds a tag filter in three nullable shapes: a flat list, a list of lists and a single
 * condition. The builder may set any mix of them, and build copies whatever is set without
 * comparing them.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Conditions on tags: any one group of [orConditions] (a group matches when all its conditions
 * do), all of [andConditions], or the single [tagCondition].
 */
public class ControlPlaneTagFilter private constructor(builder: Builder) {
    public val andConditions: List<aws.sdk.kotlin.services.connect.model.TagCondition>? = builder.andConditions
    /**
     * The lists are nested: the outer list holds groups and each inner list holds one group's
     * conditions, so [[a, b], [c]] describes two groups.
     */
    public val orConditions: List<List<aws.sdk.kotlin.services.connect.model.TagCondition>>? = builder.orConditions
    public val tagCondition: aws.sdk.kotlin.services.connect.model.TagCondition? = builder.tagCondition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ControlPlaneTagFilter = Builder().apply(block).build()
    }

    public class Builder {
        public var andConditions: List<aws.sdk.kotlin.services.connect.model.TagCondition>? = null
        public var orConditions: List<List<aws.sdk.kotlin.services.connect.model.TagCondition>>? = null
        public var tagCondition: aws.sdk.kotlin.services.connect.model.TagCondition? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ControlPlaneTagFilter = ControlPlaneTagFilter(this)
    }
}
