/*
 * Carries nothing back: invoke applies the caller's block to a Builder without vars, and build
 * hands that Builder to the private constructor, which reads nothing from it.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * The service answers with no fields.
 */
public class UpdateContactAttributesResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.UpdateContactAttributesResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.UpdateContactAttributesResponse = UpdateContactAttributesResponse(this)
    }
}
