package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class GetCurrentMetricDataOperationSerializer : HttpSerialize<GetCurrentMetricDataRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetCurrentMetricDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Yields "/metrics/current/{instanceId}"; the id passes through encodeLabel before
            // joining, so it sits in the path as one encoded segment.
            path = listOf<String>("metrics", "current", encodeLabel(input.instanceId.toString())).joinToString(prefix = "/", separator = "/")
        }

        val serializedPayload = serializeGetCurrentMetricDataOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set untouched.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
