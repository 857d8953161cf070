/*
 * Names the vocabulary to delete and the instance it belongs to, as a read-only object filled
 * through a Builder.
 */
package aws.sdk.kotlin.services.connect.model

/**
 * Deletes a custom vocabulary.
 */
public class DeleteVocabularyRequest private constructor(builder: Builder) {
    /**
     * The identifier of the Connect instance.
     */
    public val instanceId: kotlin.String? = builder.instanceId

    /**
     * The identifier of the vocabulary.
     */
    public val vocabularyId: kotlin.String? = builder.vocabularyId

    public companion object {
        /**
         * Both identifiers stay null unless the block sets them, and building does not check that
         * either one is present.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.DeleteVocabularyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var instanceId: kotlin.String? = null
        public var vocabularyId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.DeleteVocabularyRequest = DeleteVocabularyRequest(this)
    }
}
