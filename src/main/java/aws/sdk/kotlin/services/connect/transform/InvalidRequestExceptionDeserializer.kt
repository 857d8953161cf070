/*
 * Turns an HTTP error response into an InvalidRequestException. The whole response body is read
 * and handed with the headers to RestJsonErrorDeserializer. Its message becomes the exception's
 * only content, and the exception is returned rather than thrown.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.InvalidRequestException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class InvalidRequestExceptionDeserializer : HttpDeserialize<InvalidRequestException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidRequestException =
        InvalidRequestException(RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message)
}
