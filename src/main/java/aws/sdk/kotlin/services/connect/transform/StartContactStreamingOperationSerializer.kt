/*
 * Turns a StartContactStreamingRequest into a POST to /contact/start-streaming. The body is the
 * JSON built by serializeStartContactStreamingOperationBody.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StartContactStreamingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class StartContactStreamingOperationSerializer : HttpSerialize<StartContactStreamingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartContactStreamingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/contact/start-streaming"
        }
        // The whole JSON body is built as one byte array before the request is returned.
        builder.body = ByteArrayContent(serializeStartContactStreamingOperationBody(context, input))
        // setMissing adds the JSON Content-Type only when no Content-Type header is set yet, so an
        // earlier value is kept.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
