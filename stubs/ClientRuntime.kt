// Stand-in for the client runtime's execution context (package aws.smithy.kotlin.runtime.client):
// only the members that the operation serializers and deserializers call.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

/**
 * State of one operation call, handed to its serializer and deserializer.
 */
public class ExecutionContext

/**
 * Makes the client tokens that a request leaves unset.
 */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        /** A random UUID for each token. */
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider.Default
