package aws.sdk.kotlin.services.connect.model

/**
 * The service failed while handling the request.
 */
public class InternalServiceException(message: String?) : ConnectException(message)
