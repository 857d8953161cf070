/*
 * Reports the vocabulary a delete acted on, by identifier and ARN, together with its state; all
 * three are read once from a Builder and may be null.
 */
package aws.sdk.kotlin.services.connect.model

public class DeleteVocabularyResponse private constructor(builder: Builder) {
    /**
     * The state of the vocabulary after the request.
     */
    public val state: aws.sdk.kotlin.services.connect.model.VocabularyState? = builder.state

    public val vocabularyArn: kotlin.String? = builder.vocabularyArn

    public val vocabularyId: kotlin.String? = builder.vocabularyId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.DeleteVocabularyResponse = Builder().apply(block).build()
    }

    public class Builder {
        /**
         * Builder fields default to null, so a response built from an empty block has no state,
         * ARN or identifier.
         */
        public var state: aws.sdk.kotlin.services.connect.model.VocabularyState? = null
        public var vocabularyArn: kotlin.String? = null
        public var vocabularyId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.DeleteVocabularyResponse = DeleteVocabularyResponse(this)
    }
}
