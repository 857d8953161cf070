/*
 * Builds the HTTP request for GetCurrentMetricData: a POST whose path carries the instance id and
 * whose JSON body holds the other request fields. The serializer class sets the method, path and
 * headers. It delegates the body to serializeGetCurrentMetricDataOperationBody, which writes only
 * the fields that are set.
 */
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
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class GetCurrentMetricDataOperationSerializer : HttpSerialize<GetCurrentMetricDataRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetCurrentMetricDataRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // For example, an instanceId of abc gives the path /metrics/current/abc. The id is
            // label-encoded before the segments are joined.
            path = listOf<String>("metrics", "current", input.instanceId.toString().encodeLabel()).joinToString(prefix = "/", separator = "/")
        }

        val serializedPayload = serializeGetCurrentMetricDataOperationBody(context, input)
        builder.body = ByteArrayContent(serializedPayload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type that is already set and adds application/json only
            // when the header is absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeGetCurrentMetricDataOperationBody(context: ExecutionContext, input: GetCurrentMetricDataRequest): ByteArray {
    val serializer = JsonSerializer()
    val CURRENTMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CurrentMetrics"))
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val GROUPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Groupings"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTMETRICS_DESCRIPTOR)
        field(FILTERS_DESCRIPTOR)
        field(GROUPINGS_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null optional fields are left out entirely, but a non-null empty list is still written as an
    // empty JSON array. Example output: {"CurrentMetrics":[…],"MaxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.currentMetrics?.let {
            listField(CURRENTMETRICS_DESCRIPTOR) {
                // Each metric is written as a nested object through
                // serializeCurrentMetricDocument.
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeCurrentMetricDocument))
                }
            }
        }
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeFiltersDocument) }
        input.groupings?.let {
            listField(GROUPINGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Groupings are written as their string values, not as objects.
                    serializeString(el0.value)
                }
            }
        }
        // A maxResults of 0 means unset and is left out.
        if (input.maxResults != 0) field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // serialize wraps these bytes in ByteArrayContent as the request body.
    return serializer.toByteArray()
}
