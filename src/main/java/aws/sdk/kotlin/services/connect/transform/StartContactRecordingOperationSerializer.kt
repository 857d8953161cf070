/*
 * Builds the HTTP request for StartContactRecording: a POST to a fixed path whose body is the
 * request serialized to bytes by serializeStartContactRecordingOperationBody. A JSON Content-Type
 * header is added only when no such header is already set.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StartContactRecordingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class StartContactRecordingOperationSerializer : HttpSerialize<StartContactRecordingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartContactRecordingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no segments taken from the input, so every request field travels in the
            // JSON body.
            path = "/contact/start-recording"
        }
        val payload = serializeStartContactRecordingOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type a caller already put on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
