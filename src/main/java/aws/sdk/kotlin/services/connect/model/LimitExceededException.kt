package aws.sdk.kotlin.services.connect.model

/**
 * The request would take a resource past its limit.
 */
public class LimitExceededException(message: String?) : ConnectException(message)
