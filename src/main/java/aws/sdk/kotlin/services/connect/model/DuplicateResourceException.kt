package aws.sdk.kotlin.services.connect.model

/**
 * A resource of that name exists already.
 */
public class DuplicateResourceException(message: String?) : ConnectException(message)
