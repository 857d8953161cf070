/*
 * Wraps a single level name in a read-only object built from a Builder; a level with no name set
 * has a null name.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * One level of an agent hierarchy.
 */
public class HierarchyLevelUpdate private constructor(builder: Builder) {
    /**
     * The name of the level.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * For example, HierarchyLevelUpdate { name = "Region" } yields a level whose name is
         * "Region".
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate = Builder().apply(block).build()
    }

    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate = HierarchyLevelUpdate(this)
    }
}
