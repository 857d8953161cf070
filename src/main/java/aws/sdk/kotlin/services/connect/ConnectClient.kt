/*
 * Sends Connect operations over Java's built-in HttpClient while reusing the Smithy serializer and
 * deserializer of each operation. Every public method is a one-line wrapper that passes its
 * request and a freshly made serializer/deserializer pair to roundTrip. roundTrip lets the
 * serializer build a Smithy request, then copies its method, path, query, headers and body into a
 * java.net.http request against endpoint. It awaits the answer and rebuilds it as a Smithy
 * response for the deserializer. Both halves of one call share a single ExecutionContext. Between
 * calls only endpoint and the one HttpClient are kept.
 */
package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigRequest
import aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigResponse
import aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberRequest
import aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberResponse
import aws.sdk.kotlin.services.connect.model.CreateHoursOfOperationRequest
import aws.sdk.kotlin.services.connect.model.CreateHoursOfOperationResponse
import aws.sdk.kotlin.services.connect.model.DeleteVocabularyRequest
import aws.sdk.kotlin.services.connect.model.DeleteVocabularyResponse
import aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigRequest
import aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigResponse
import aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionRequest
import aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionResponse
import aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsRequest
import aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsResponse
import aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataRequest
import aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataResponse
import aws.sdk.kotlin.services.connect.model.ListBotsRequest
import aws.sdk.kotlin.services.connect.model.ListBotsResponse
import aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsRequest
import aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsResponse
import aws.sdk.kotlin.services.connect.model.ListInstanceAttributesRequest
import aws.sdk.kotlin.services.connect.model.ListInstanceAttributesResponse
import aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsRequest
import aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsResponse
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersRequest
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersResponse
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Request
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Response
import aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesRequest
import aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesResponse
import aws.sdk.kotlin.services.connect.model.ListRoutingProfilesRequest
import aws.sdk.kotlin.services.connect.model.ListRoutingProfilesResponse
import aws.sdk.kotlin.services.connect.model.ListSecurityKeysRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityKeysResponse
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsResponse
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesResponse
import aws.sdk.kotlin.services.connect.model.ResumeContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.ResumeContactRecordingResponse
import aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersRequest
import aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersResponse
import aws.sdk.kotlin.services.connect.model.SearchUsersRequest
import aws.sdk.kotlin.services.connect.model.SearchUsersResponse
import aws.sdk.kotlin.services.connect.model.StartContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.StartContactRecordingResponse
import aws.sdk.kotlin.services.connect.model.StartContactStreamingRequest
import aws.sdk.kotlin.services.connect.model.StartContactStreamingResponse
import aws.sdk.kotlin.services.connect.model.StopContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.StopContactRecordingResponse
import aws.sdk.kotlin.services.connect.model.SuspendContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.SuspendContactRecordingResponse
import aws.sdk.kotlin.services.connect.model.UpdateContactAttributesRequest
import aws.sdk.kotlin.services.connect.model.UpdateContactAttributesResponse
import aws.sdk.kotlin.services.connect.model.UpdateContactScheduleRequest
import aws.sdk.kotlin.services.connect.model.UpdateContactScheduleResponse
import aws.sdk.kotlin.services.connect.model.UpdateHoursOfOperationRequest
import aws.sdk.kotlin.services.connect.model.UpdateHoursOfOperationResponse
import aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationRequest
import aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationResponse
import aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureRequest
import aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureResponse
import aws.sdk.kotlin.services.connect.transform.AssociateInstanceStorageConfigOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.AssociateInstanceStorageConfigOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ClaimPhoneNumberOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ClaimPhoneNumberOperationSerializer
import aws.sdk.kotlin.services.connect.transform.CreateHoursOfOperationOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.CreateHoursOfOperationOperationSerializer
import aws.sdk.kotlin.services.connect.transform.DeleteVocabularyOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.DeleteVocabularyOperationSerializer
import aws.sdk.kotlin.services.connect.transform.DisassociateInstanceStorageConfigOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.DisassociateInstanceStorageConfigOperationSerializer
import aws.sdk.kotlin.services.connect.transform.DisassociateLambdaFunctionOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.DisassociateLambdaFunctionOperationSerializer
import aws.sdk.kotlin.services.connect.transform.DisassociateQueueQuickConnectsOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.DisassociateQueueQuickConnectsOperationSerializer
import aws.sdk.kotlin.services.connect.transform.GetCurrentMetricDataOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.GetCurrentMetricDataOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListBotsOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListBotsOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListHoursOfOperationsOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListHoursOfOperationsOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListInstanceAttributesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListInstanceAttributesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListInstanceStorageConfigsOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListInstanceStorageConfigsOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListPhoneNumbersOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListPhoneNumbersOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListPhoneNumbersV2OperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListPhoneNumbersV2OperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListRoutingProfileQueuesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListRoutingProfileQueuesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListRoutingProfilesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListRoutingProfilesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityKeysOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityKeysOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilePermissionsOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilePermissionsOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ResumeContactRecordingOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ResumeContactRecordingOperationSerializer
import aws.sdk.kotlin.services.connect.transform.SearchAvailablePhoneNumbersOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.SearchAvailablePhoneNumbersOperationSerializer
import aws.sdk.kotlin.services.connect.transform.SearchUsersOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.SearchUsersOperationSerializer
import aws.sdk.kotlin.services.connect.transform.StartContactRecordingOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.StartContactRecordingOperationSerializer
import aws.sdk.kotlin.services.connect.transform.StartContactStreamingOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.StartContactStreamingOperationSerializer
import aws.sdk.kotlin.services.connect.transform.StopContactRecordingOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.StopContactRecordingOperationSerializer
import aws.sdk.kotlin.services.connect.transform.SuspendContactRecordingOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.SuspendContactRecordingOperationSerializer
import aws.sdk.kotlin.services.connect.transform.UpdateContactAttributesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.UpdateContactAttributesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.UpdateContactScheduleOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.UpdateContactScheduleOperationSerializer
import aws.sdk.kotlin.services.connect.transform.UpdateHoursOfOperationOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.UpdateHoursOfOperationOperationSerializer
import aws.sdk.kotlin.services.connect.transform.UpdateQueueHoursOfOperationOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.UpdateQueueHoursOfOperationOperationSerializer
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
 * (scheme, host and port, with no trailing slash) and returns the response built from the answer,
 * or throws the error it reports as a
 * [ConnectException][aws.sdk.kotlin.services.connect.model.ConnectException].
 */
public class ConnectClient(private val endpoint: String) {
    /**
     * One HttpClient with default settings is made when the ConnectClient is built and is reused
     * for every request it sends, so calls can share its connections.
     */
    private val http = HttpClient.newHttpClient()

    /**
     * Like every operation below, this is a single roundTrip call with a serializer and
     * deserializer made for this call alone; the example lists profiles this way and then searches
     * the returned summaries by name for the Agent profile.
     */
    public suspend fun listSecurityProfiles(input: ListSecurityProfilesRequest): ListSecurityProfilesResponse = roundTrip(input, ListSecurityProfilesOperationSerializer(), ListSecurityProfilesOperationDeserializer())

    /**
     * Takes a profile id that a listSecurityProfiles result supplies, as the example does with the
     * Agent profile; inside the client the two calls share nothing but the endpoint and the
     * HttpClient.
     */
    public suspend fun listSecurityProfilePermissions(input: ListSecurityProfilePermissionsRequest): ListSecurityProfilePermissionsResponse = roundTrip(input, ListSecurityProfilePermissionsOperationSerializer(), ListSecurityProfilePermissionsOperationDeserializer())

    /**
     * Request and response types are tied together only by the generic parameters of roundTrip, so
     * each method must pass the serializer and deserializer of its own operation; a pair from an
     * operation with different types would not compile.
     */
    public suspend fun createHoursOfOperation(input: CreateHoursOfOperationRequest): CreateHoursOfOperationResponse = roundTrip(input, CreateHoursOfOperationOperationSerializer(), CreateHoursOfOperationOperationDeserializer())

    public suspend fun listHoursOfOperations(input: ListHoursOfOperationsRequest): ListHoursOfOperationsResponse = roundTrip(input, ListHoursOfOperationsOperationSerializer(), ListHoursOfOperationsOperationDeserializer())

    public suspend fun updateHoursOfOperation(input: UpdateHoursOfOperationRequest): UpdateHoursOfOperationResponse = roundTrip(input, UpdateHoursOfOperationOperationSerializer(), UpdateHoursOfOperationOperationDeserializer())

    public suspend fun updateQueueHoursOfOperation(input: UpdateQueueHoursOfOperationRequest): UpdateQueueHoursOfOperationResponse = roundTrip(input, UpdateQueueHoursOfOperationOperationSerializer(), UpdateQueueHoursOfOperationOperationDeserializer())

    public suspend fun disassociateQueueQuickConnects(input: DisassociateQueueQuickConnectsRequest): DisassociateQueueQuickConnectsResponse = roundTrip(input, DisassociateQueueQuickConnectsOperationSerializer(), DisassociateQueueQuickConnectsOperationDeserializer())

    /**
     * The request's three fields are nullable and are not checked here; whatever the builder set
     * goes to the serializer unchanged, and the result carries the associationId read from the
     * answer.
     */
    public suspend fun associateInstanceStorageConfig(input: AssociateInstanceStorageConfigRequest): AssociateInstanceStorageConfigResponse = roundTrip(input, AssociateInstanceStorageConfigOperationSerializer(), AssociateInstanceStorageConfigOperationDeserializer())

    public suspend fun listInstanceStorageConfigs(input: ListInstanceStorageConfigsRequest): ListInstanceStorageConfigsResponse = roundTrip(input, ListInstanceStorageConfigsOperationSerializer(), ListInstanceStorageConfigsOperationDeserializer())

    /**
     * Runs as an independent call: the client links it to no earlier
     * associateInstanceStorageConfig, so the caller must pass in any ids taken from earlier
     * results.
     */
    public suspend fun disassociateInstanceStorageConfig(input: DisassociateInstanceStorageConfigRequest): DisassociateInstanceStorageConfigResponse = roundTrip(input, DisassociateInstanceStorageConfigOperationSerializer(), DisassociateInstanceStorageConfigOperationDeserializer())

    public suspend fun listInstanceAttributes(input: ListInstanceAttributesRequest): ListInstanceAttributesResponse = roundTrip(input, ListInstanceAttributesOperationSerializer(), ListInstanceAttributesOperationDeserializer())

    public suspend fun listSecurityKeys(input: ListSecurityKeysRequest): ListSecurityKeysResponse = roundTrip(input, ListSecurityKeysOperationSerializer(), ListSecurityKeysOperationDeserializer())

    public suspend fun listBots(input: ListBotsRequest): ListBotsResponse = roundTrip(input, ListBotsOperationSerializer(), ListBotsOperationDeserializer())

    public suspend fun disassociateLambdaFunction(input: DisassociateLambdaFunctionRequest): DisassociateLambdaFunctionResponse = roundTrip(input, DisassociateLambdaFunctionOperationSerializer(), DisassociateLambdaFunctionOperationDeserializer())

    /**
     * The result holds the claimed number's ARN and id, and each stays null unless the
     * deserializer sets it.
     */
    public suspend fun claimPhoneNumber(input: ClaimPhoneNumberRequest): ClaimPhoneNumberResponse = roundTrip(input, ClaimPhoneNumberOperationSerializer(), ClaimPhoneNumberOperationDeserializer())

    public suspend fun listPhoneNumbers(input: ListPhoneNumbersRequest): ListPhoneNumbersResponse = roundTrip(input, ListPhoneNumbersOperationSerializer(), ListPhoneNumbersOperationDeserializer())

    /**
     * A separate operation from listPhoneNumbers, with its own serializer and deserializer; the
     * client treats the two the same way and adds nothing of its own to either.
     */
    public suspend fun listPhoneNumbersV2(input: ListPhoneNumbersV2Request): ListPhoneNumbersV2Response = roundTrip(input, ListPhoneNumbersV2OperationSerializer(), ListPhoneNumbersV2OperationDeserializer())

    public suspend fun searchAvailablePhoneNumbers(input: SearchAvailablePhoneNumbersRequest): SearchAvailablePhoneNumbersResponse = roundTrip(input, SearchAvailablePhoneNumbersOperationSerializer(), SearchAvailablePhoneNumbersOperationDeserializer())

    /**
     * Each recording call is one stateless request, and the client keeps no record of whether
     * recording was started, so start, stop, suspend and resume go to the service in whatever
     * order the caller makes them.
     */
    public suspend fun startContactRecording(input: StartContactRecordingRequest): StartContactRecordingResponse = roundTrip(input, StartContactRecordingOperationSerializer(), StartContactRecordingOperationDeserializer())

    public suspend fun stopContactRecording(input: StopContactRecordingRequest): StopContactRecordingResponse = roundTrip(input, StopContactRecordingOperationSerializer(), StopContactRecordingOperationDeserializer())

    public suspend fun suspendContactRecording(input: SuspendContactRecordingRequest): SuspendContactRecordingResponse = roundTrip(input, SuspendContactRecordingOperationSerializer(), SuspendContactRecordingOperationDeserializer())

    public suspend fun resumeContactRecording(input: ResumeContactRecordingRequest): ResumeContactRecordingResponse = roundTrip(input, ResumeContactRecordingOperationSerializer(), ResumeContactRecordingOperationDeserializer())

    public suspend fun startContactStreaming(input: StartContactStreamingRequest): StartContactStreamingResponse = roundTrip(input, StartContactStreamingOperationSerializer(), StartContactStreamingOperationDeserializer())

    public suspend fun updateContactAttributes(input: UpdateContactAttributesRequest): UpdateContactAttributesResponse = roundTrip(input, UpdateContactAttributesOperationSerializer(), UpdateContactAttributesOperationDeserializer())

    public suspend fun updateContactSchedule(input: UpdateContactScheduleRequest): UpdateContactScheduleResponse = roundTrip(input, UpdateContactScheduleOperationSerializer(), UpdateContactScheduleOperationDeserializer())

    public suspend fun listRoutingProfiles(input: ListRoutingProfilesRequest): ListRoutingProfilesResponse = roundTrip(input, ListRoutingProfilesOperationSerializer(), ListRoutingProfilesOperationDeserializer())

    public suspend fun listRoutingProfileQueues(input: ListRoutingProfileQueuesRequest): ListRoutingProfileQueuesResponse = roundTrip(input, ListRoutingProfileQueuesOperationSerializer(), ListRoutingProfileQueuesOperationDeserializer())

    public suspend fun updateUserHierarchyStructure(input: UpdateUserHierarchyStructureRequest): UpdateUserHierarchyStructureResponse = roundTrip(input, UpdateUserHierarchyStructureOperationSerializer(), UpdateUserHierarchyStructureOperationDeserializer())

    public suspend fun searchUsers(input: SearchUsersRequest): SearchUsersResponse = roundTrip(input, SearchUsersOperationSerializer(), SearchUsersOperationDeserializer())

    public suspend fun deleteVocabulary(input: DeleteVocabularyRequest): DeleteVocabularyResponse = roundTrip(input, DeleteVocabularyOperationSerializer(), DeleteVocabularyOperationDeserializer())

    /**
     * To add an operation, follow the same pattern: import its request, response, serializer and
     * deserializer, and pass them to roundTrip.
     */
    public suspend fun getCurrentMetricData(input: GetCurrentMetricDataRequest): GetCurrentMetricDataResponse = roundTrip(input, GetCurrentMetricDataOperationSerializer(), GetCurrentMetricDataOperationDeserializer())

    /**
     * Converts between the Smithy request and response models and java.net.http: the serializer's
     * output is rebuilt as a Java request and sent, and the answer is rebuilt for the
     * deserializer. The status code is not checked here, so every status, error statuses included,
     * reaches the deserializer, while a failed send is rethrown by await.
     */
    private suspend fun <I, O> roundTrip(input: I, serializer: HttpSerialize<I>, deserializer: HttpDeserialize<O>): O {
        // One context per call, given to both the serializer and the deserializer so that they see
        // the same per-call attributes.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // The name and value of each query parameter are percent-encoded and the pairs joined with
        // &; for example, name "next token" with value "a+b" becomes next%20token=a%2Bb, and a
        // request with no parameters gives an empty string.
        val query = request.url.query.entries.joinToString("&") { (name, value) -> "${encodeQuery(name)}=${encodeQuery(value)}" }
        // The whole body is read into memory first; a null result means there is no body and is
        // sent with noBody, and otherwise the bytes are published as they are.
        val body = request.body.readAll()
        val sent = HttpRequest.newBuilder(URI.create(endpoint + request.url.path + if (query.isEmpty()) "" else "?$query"))
            .method(request.method.name, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body))
            .apply { request.headers.entries.forEach { (name, value) -> header(name, value) } }
            .build()
        // await suspends the coroutine until the future completes instead of blocking its thread,
        // and rethrows the future's failure; the whole answer body is collected as a byte array.
        val answer = http.sendAsync(sent, BodyHandlers.ofByteArray()).await()
        // Only the first value of each response header is kept, so a header that arrives with
        // values a and b reaches the deserializer as a alone.
        val headers = Headers().apply { answer.headers().map().forEach { (name, values) -> set(name, values.first()) } }
        val payload = answer.body()
        // The status number is wrapped unchanged; a zero-length payload reaches the deserializer
        // as HttpBody.Empty, and any other payload as byte content.
        return deserializer.deserialize(context, HttpResponse(HttpStatusCode(answer.statusCode()), headers, if (payload.isEmpty()) HttpBody.Empty else ByteArrayContent(payload)))
    }

    /**
     * URLEncoder uses form encoding, in which a space becomes +; a literal plus has already become
     * %2B, so the replace touches only spaces: "a b+c" gives a+b%2Bc and then a%20b%2Bc.
     */
    private fun encodeQuery(value: String): String = URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")
}
