package aws.sdk.kotlin.services.connect.model

/**
 * The request as a whole is not valid.
 */
public class InvalidRequestException(message: String?) : ConnectException(message)
