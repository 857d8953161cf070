/*
 * Builds the HTTP request for the SearchUsers call. serialize fixes the method to POST and the
 * path to /search-users. It then calls serializeSearchUsersOperationBody to write the request's
 * fields as a JSON object and sets that as the body.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.SearchUsersRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class SearchUsersOperationSerializer : HttpSerialize<SearchUsersRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SearchUsersRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/search-users"
        }
        // The body is always a JSON object, even when every input field is null.
        val payload = serializeSearchUsersOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder in place.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Null fields are left out of the JSON entirely, not written as null. For example, a request with
 * only instanceId set produces an object with just the InstanceId key.
 */
internal fun serializeSearchUsersOperationBody(context: ExecutionContext, input: SearchUsersRequest): ByteArray {
    val serializer = JsonSerializer()
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SEARCHCRITERIA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SearchCriteria"))
    val SEARCHFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SearchFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SEARCHCRITERIA_DESCRIPTOR)
        field(SEARCHFILTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        // A maxResults of 0 means unset and is left out.
        if (input.maxResults != 0) field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The nested search structures are written by their own document serializers, passed in as
        // function references.
        input.searchCriteria?.let { field(SEARCHCRITERIA_DESCRIPTOR, it, ::serializeUserSearchCriteriaDocument) }
        input.searchFilter?.let { field(SEARCHFILTER_DESCRIPTOR, it, ::serializeUserSearchFilterDocument) }
    }
    // The serializer's accumulated output becomes the request body bytes.
    return serializer.toByteArray()
}
