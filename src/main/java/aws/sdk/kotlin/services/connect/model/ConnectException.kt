package aws.sdk.kotlin.services.connect.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Base of every error that the Connect service reports; an error code with no modeled exception
 * comes as this class itself.
 */
public open class ConnectException : AwsServiceException {
    public constructor(message: String?) : super(message)
    /**
     * Unlike the first constructor, this one needs a non-null message and keeps a cause.
     */
    public constructor(message: String, cause: Throwable) : super(message, cause)
}
