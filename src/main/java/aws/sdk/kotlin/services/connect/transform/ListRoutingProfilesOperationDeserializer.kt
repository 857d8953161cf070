package aws.sdk.kotlin.services.connect.transform

import aws.sdk.kotlin.services.connect.model.ListRoutingProfilesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Deserializer implementation for [ListRoutingProfilesResponse] with protocol [RestJson1Protocol]
 */
class ListRoutingProfilesOperationDeserializer : HttpDeserialize<ListRoutingProfilesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListRoutingProfilesResponse {
        // Any non-success status throws, so no builder is created.
        if (!response.status.isSuccess()) {
            throwListRoutingProfilesError(context, response)
        }

        val builder = ListRoutingProfilesResponse.Builder()
        val payload = response.body.readAll()
        // If the body is null, the built response has every field unset.
        if (payload != null) {
            deserializeListRoutingProfilesOperationBody(builder, payload)
        }
        return builder.build()
    }
}
