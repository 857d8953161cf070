package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateHoursOfOperationRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

class UpdateHoursOfOperationOperationSerializer : HttpSerialize<UpdateHoursOfOperationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateHoursOfOperationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Each label is encoded on its own, so a slash inside an id cannot add path segments.
            // A null id would become the text "null".
            path = listOf("/hours-of-operations", "/${input.instanceId.toString().encodeLabel()}", "/${input.hoursOfOperationId.toString().encodeLabel()}").joinToString("")
        }
        builder.body = ByteArrayContent(serializeUpdateHoursOfOperationOperationBody(context, input))
        // The body is always a ByteArrayContent, so Content-Type is set unless a header already
        // exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
