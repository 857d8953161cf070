package aws.sdk.kotlin.services.connect.model

/**
 * The caller may not perform the operation.
 */
public class AccessDeniedException(message: String?) : ConnectException(message)
