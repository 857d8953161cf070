// Stand-in for the SDK runtime's service exceptions (package aws.sdk.kotlin.runtime).
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * An error that a service reported; its metadata is set from the error response.
 */
public open class AwsServiceException : RuntimeException {
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** The error code of the response, without prefix or suffix. */
    public var errorCode: String? = null

    /** The message of the error body. */
    public var errorMessage: String? = null

    /** The response that carried the error. */
    public var httpResponse: HttpResponse? = null
}

/** An error response that could not be read as the protocol's error. */
public class UnknownServiceErrorException(message: String?, cause: Throwable?) : AwsServiceException(message, cause)
