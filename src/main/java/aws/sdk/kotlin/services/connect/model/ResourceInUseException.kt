package aws.sdk.kotlin.services.connect.model

/**
 * The resource is in use and cannot be changed now.
 */
public class ResourceInUseException(message: String?) : ConnectException(message)
