/*
 * Enumerates vocabulary states; each constant's wire string is its own name.
 */
package aws.sdk.kotlin.services.connect.model

public enum class VocabularyState {
    CREATION_IN_PROGRESS,
    ACTIVE,
    CREATION_FAILED,
    DELETE_IN_PROGRESS;

    /** The value on the wire. */
    public val value: kotlin.String get() = name

    public companion object {
        /**
         * Matching is exact and case-sensitive; an unknown string makes valueOf throw
         * IllegalArgumentException.
         */
        public fun fromValue(str: kotlin.String): VocabularyState = valueOf(str)
    }
}
