/*
 * Wraps the single nullable streaming id returned when streaming starts. Callers build one through
 * invoke, whose block sets streamingId on a fresh Builder before build passes it to the private
 * constructor.
 */
package aws.sdk.kotlin.services.connect.model

public class StartContactStreamingResponse private constructor(builder: Builder) {
    /**
     * The identifier of the streaming configuration that was started.
     */
    public val streamingId: kotlin.String? = builder.streamingId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.StartContactStreamingResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var streamingId: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.StartContactStreamingResponse = StartContactStreamingResponse(this)
    }
}
