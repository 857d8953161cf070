/*
 * Builds a DuplicateResourceException from an error response. It reads the whole body, parses it
 * with the headers through the REST JSON error parser, and passes on only the message, so the
 * error code and any other parsed detail are dropped.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.connect.model.DuplicateResourceException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DuplicateResourceExceptionDeserializer : HttpDeserialize<DuplicateResourceException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DuplicateResourceException =
        DuplicateResourceException(RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll()).message)
}
