package aws.sdk.kotlin.services.connect.model

/**
 * No resource answers to the identifier given.
 */
public class ResourceNotFoundException(message: String?) : ConnectException(message)
