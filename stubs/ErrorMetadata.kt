// Stand-in for the SDK runtime's error metadata helpers (package aws.sdk.kotlin.runtime.http).
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The code and message of an error response. */
public class ErrorDetails(public val code: String?, public val message: String?)

/** Records the response, and the error code and message when known, on the exception. */
public fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    httpResponse = response
    errorCode = errorDetails?.code
    errorMessage = errorDetails?.message
}

@JvmName("setAseErrorMetadataOf")
public fun setAseErrorMetadata(exception: AwsServiceException, response: HttpResponse, errorDetails: ErrorDetails?): Unit =
    exception.setAseErrorMetadata(response, errorDetails)

/** The same response with a body that can be read again. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let(::ByteArrayContent) ?: HttpBody.Empty)
