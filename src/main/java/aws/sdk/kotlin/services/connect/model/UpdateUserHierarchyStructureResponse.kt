/*
 * Result with no fields; the private constructor takes the Builder only to keep the same
 * invoke-then-build path that the other model types here use.
 */
package aws.sdk.kotlin.services.connect.model

public class UpdateUserHierarchyStructureResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureResponse = UpdateUserHierarchyStructureResponse(this)
    }
}
