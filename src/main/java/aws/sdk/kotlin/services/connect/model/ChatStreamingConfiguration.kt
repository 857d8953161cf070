package aws.sdk.kotlin.services.connect.model

/**
 * Where the messages of a chat are streamed.
 */
public class ChatStreamingConfiguration private constructor(builder: Builder) {
    /**
     * The ARN of the endpoint that receives the messages.
     */
    public val streamingEndpointArn: kotlin.String? = builder.streamingEndpointArn

    public companion object {
        /**
         * streamingEndpointArn stays null unless the block sets it. This class never validates it
         * as an ARN.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.connect.model.ChatStreamingConfiguration = Builder().apply(block).build()
    }

    public class Builder {
        public var streamingEndpointArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.connect.model.ChatStreamingConfiguration = ChatStreamingConfiguration(this)
    }
}
