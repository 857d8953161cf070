package aws.sdk.kotlin.services.connect.model

/**
 * The request conflicts with a resource as it stands.
 */
public class ResourceConflictException(message: String?) : ConnectException(message)
