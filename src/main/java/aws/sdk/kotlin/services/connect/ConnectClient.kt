package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.DeleteVocabularyRequest
import aws.sdk.kotlin.services.connect.model.DeleteVocabularyResponse
import aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataRequest
import aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataResponse
import aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesRequest
import aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesResponse
import aws.sdk.kotlin.services.connect.model.ListRoutingProfilesRequest
import aws.sdk.kotlin.services.connect.model.ListRoutingProfilesResponse
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsResponse
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesResponse
import aws.sdk.kotlin.services.connect.model.SearchUsersRequest
import aws.sdk.kotlin.services.connect.model.SearchUsersResponse
import aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureRequest
import aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureResponse
import aws.sdk.kotlin.services.connect.transform.DeleteVocabularyOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.DeleteVocabularyOperationSerializer
import aws.sdk.kotlin.services.connect.transform.GetCurrentMetricDataOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.GetCurrentMetricDataOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListRoutingProfileQueuesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListRoutingProfileQueuesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListRoutingProfilesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListRoutingProfilesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilePermissionsOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilePermissionsOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.SearchUsersOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.SearchUsersOperationSerializer
import aws.sdk.kotlin.services.connect.transform.UpdateUserHierarchyStructureOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.UpdateUserHierarchyStructureOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Client for the Connect service's REST/JSON API. Each operation sends one request to [endpoint]
 * (scheme, host and port, such as `http://127.0.0.1:8080`) and returns the response built from
 * the answer, or throws the error it reports as a
 * [ConnectException][aws.sdk.kotlin.services.connect.model.ConnectException].
 */
public class ConnectClient(private val endpoint: String) {
    private val http = HttpClient.newHttpClient()

    public suspend fun listSecurityProfiles(input: ListSecurityProfilesRequest): ListSecurityProfilesResponse = roundTrip(input, ListSecurityProfilesOperationSerializer(), ListSecurityProfilesOperationDeserializer())

    public suspend fun listSecurityProfilePermissions(input: ListSecurityProfilePermissionsRequest): ListSecurityProfilePermissionsResponse = roundTrip(input, ListSecurityProfilePermissionsOperationSerializer(), ListSecurityProfilePermissionsOperationDeserializer())

    public suspend fun listRoutingProfiles(input: ListRoutingProfilesRequest): ListRoutingProfilesResponse = roundTrip(input, ListRoutingProfilesOperationSerializer(), ListRoutingProfilesOperationDeserializer())

    public suspend fun listRoutingProfileQueues(input: ListRoutingProfileQueuesRequest): ListRoutingProfileQueuesResponse = roundTrip(input, ListRoutingProfileQueuesOperationSerializer(), ListRoutingProfileQueuesOperationDeserializer())

    public suspend fun updateUserHierarchyStructure(input: UpdateUserHierarchyStructureRequest): UpdateUserHierarchyStructureResponse = roundTrip(input, UpdateUserHierarchyStructureOperationSerializer(), UpdateUserHierarchyStructureOperationDeserializer())

    public suspend fun searchUsers(input: SearchUsersRequest): SearchUsersResponse = roundTrip(input, SearchUsersOperationSerializer(), SearchUsersOperationDeserializer())

    public suspend fun deleteVocabulary(input: DeleteVocabularyRequest): DeleteVocabularyResponse = roundTrip(input, DeleteVocabularyOperationSerializer(), DeleteVocabularyOperationDeserializer())

    public suspend fun getCurrentMetricData(input: GetCurrentMetricDataRequest): GetCurrentMetricDataResponse = roundTrip(input, GetCurrentMetricDataOperationSerializer(), GetCurrentMetricDataOperationDeserializer())

    private suspend fun <I, O> roundTrip(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val query = request.url.query.entries.joinToString("&") { (name, value) -> "${encodeQuery(name)}=${encodeQuery(value)}" }
        val body = request.body.readAll()
        val sent = HttpRequest.newBuilder(URI.create(endpoint + request.url.path + if (query.isEmpty()) "" else "?$query"))
            .method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
            .apply { request.headers.entries.forEach { (name, value) -> header(name, value) } }
            .build()
        val answer = http.sendAsync(sent, BodyHandlers.ofByteArray()).await()
        val headers = Headers().apply { answer.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        val payload = answer.body()
        return deserializer.deserialize(context, HttpResponse(HttpStatusCode(answer.statusCode()), headers, if (payload.isEmpty()) HttpBody.Empty else ByteArrayContent(payload)))
    }

    private fun encodeQuery(value: String): String = URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")
}
