/*
 * Holds up to five hierarchy levels, each an optional HierarchyLevelUpdate read once from a
 * Builder. The properties are declared in alphabetical order, so their order in the code is not
 * the level order: levelOne is the top and levelFive is the deepest.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The levels of an agent hierarchy, from the top (level one) down.
 */
public class HierarchyStructureUpdate private constructor(builder: Builder) {
    /**
     * Each level is independent, and nothing here stops a caller from setting levelThree while
     * levelTwo stays null.
     */
    public val levelFive: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = builder.levelFive
    public val levelFour: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = builder.levelFour
    public val levelOne: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = builder.levelOne
    public val levelThree: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = builder.levelThree
    public val levelTwo: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = builder.levelTwo

    public companion object {
        /**
         * For a two-level hierarchy, set levelOne and levelTwo in the block and leave the other
         * three null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.HierarchyStructureUpdate = Builder().apply(block).build()
    }

    public class Builder {
        public var levelFive: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = null
        public var levelFour: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = null
        public var levelOne: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = null
        public var levelThree: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = null
        public var levelTwo: aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.HierarchyStructureUpdate = HierarchyStructureUpdate(this)
    }
}
