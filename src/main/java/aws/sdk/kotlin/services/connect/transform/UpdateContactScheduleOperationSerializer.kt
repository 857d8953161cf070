/*
 * Builds the HTTP request for the contact-schedule update. It is a POST to /contact/schedule, and
 * its body is the JSON bytes from serializeUpdateContactScheduleOperationBody.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateContactScheduleRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class UpdateContactScheduleOperationSerializer : HttpSerialize<UpdateContactScheduleRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateContactScheduleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/contact/schedule"
            }
        }

        // The body function produces the whole payload as a byte array, which is then wrapped as
        // the request content.
        val payload = serializeUpdateContactScheduleOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only when it is absent, so a header already set on the builder is
        // kept. An empty body gets no Content-Type header.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
