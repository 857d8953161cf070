/*
 * Builds the HTTP request for the update-user-hierarchy-structure call. It makes a POST to
 * /user-hierarchy-structure/{instanceId} and takes its JSON body from
 * serializeUpdateUserHierarchyStructureOperationBody. The builder is returned for later stages to
 * finish.
 */
package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel

public class UpdateUserHierarchyStructureOperationSerializer : HttpSerialize<UpdateUserHierarchyStructureRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateUserHierarchyStructureRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            val pathSegments = listOf(
                "user-hierarchy-structure",
                input.instanceId.toString().encodeLabel(),
            )
            // For example, instanceId "abc" gives the path "/user-hierarchy-structure/abc".
            path = pathSegments.joinToString("/", prefix = "/")
        }
        val payload = serializeUpdateUserHierarchyStructureOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already on the request.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
