package aws.sdk.kotlin.services.connect.model

/**
 * A request with the same client token was already taken with other values.
 */
public class IdempotencyException(message: String?) : ConnectException(message)
