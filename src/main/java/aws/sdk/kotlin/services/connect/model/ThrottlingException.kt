package aws.sdk.kotlin.services.connect.model

/**
 * Too many requests came in too short a time.
 */
public class ThrottlingException(message: String?) : ConnectException(message)
