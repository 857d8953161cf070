package aws.sdk.kotlin.services.connect.model

/**
 * Sets the names of the levels of the agent hierarchy.
 */
public class UpdateUserHierarchyStructureRequest private constructor(builder: Builder) {
    /**
     * The levels to set.
     */
    public val hierarchyStructure: aws.sdk.kotlin.services.connect.model.HierarchyStructureUpdate? = builder.hierarchyStructure

    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    public companion object {
        /**
         * Runs the block on a new Builder and builds once; values read at construction do not
         * follow later builder changes.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureRequest = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Null when unset; build() requires neither hierarchyStructure nor instanceId.
         */
        public var hierarchyStructure: aws.sdk.kotlin.services.connect.model.HierarchyStructureUpdate? = null
        public var instanceId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureRequest = UpdateUserHierarchyStructureRequest(this)
    }
}
