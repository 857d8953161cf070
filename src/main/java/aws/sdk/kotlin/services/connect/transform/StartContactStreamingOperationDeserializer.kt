package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.StartContactStreamingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StartContactStreamingOperationDeserializer : HttpDeserialize<StartContactStreamingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartContactStreamingResponse {
        // Non-success statuses throw here, so the lines below only handle successful responses.
        if (!response.status.isSuccess()) throwStartContactStreamingError(context, response)

        val builder = StartContactStreamingResponse.Builder()
        // An absent body skips parsing, and build() returns a response with unset fields.
        response.body.readAll()?.let { deserializeStartContactStreamingOperationBody(builder, it) }
        return builder.build()
    }
}
