package aws.sdk.kotlin.services.connect.model

/**
 * A parameter of the request has a value the service does not accept.
 */
public class InvalidParameterException(message: String?) : ConnectException(message)
