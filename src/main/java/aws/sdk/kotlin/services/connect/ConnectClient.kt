package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsResponse
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesResponse
import aws.sdk.kotlin.services.connect.model.ResumeContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.ResumeContactRecordingResponse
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
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilePermissionsOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilePermissionsOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilesOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ListSecurityProfilesOperationSerializer
import aws.sdk.kotlin.services.connect.transform.ResumeContactRecordingOperationDeserializer
import aws.sdk.kotlin.services.connect.transform.ResumeContactRecordingOperationSerializer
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

    public suspend fun startContactRecording(input: StartContactRecordingRequest): StartContactRecordingResponse = roundTrip(input, StartContactRecordingOperationSerializer(), StartContactRecordingOperationDeserializer())

    public suspend fun stopContactRecording(input: StopContactRecordingRequest): StopContactRecordingResponse = roundTrip(input, StopContactRecordingOperationSerializer(), StopContactRecordingOperationDeserializer())

    public suspend fun suspendContactRecording(input: SuspendContactRecordingRequest): SuspendContactRecordingResponse = roundTrip(input, SuspendContactRecordingOperationSerializer(), SuspendContactRecordingOperationDeserializer())

    public suspend fun resumeContactRecording(input: ResumeContactRecordingRequest): ResumeContactRecordingResponse = roundTrip(input, ResumeContactRecordingOperationSerializer(), ResumeContactRecordingOperationDeserializer())

    public suspend fun startContactStreaming(input: StartContactStreamingRequest): StartContactStreamingResponse = roundTrip(input, StartContactStreamingOperationSerializer(), StartContactStreamingOperationDeserializer())

    public suspend fun updateContactAttributes(input: UpdateContactAttributesRequest): UpdateContactAttributesResponse = roundTrip(input, UpdateContactAttributesOperationSerializer(), UpdateContactAttributesOperationDeserializer())

    public suspend fun updateContactSchedule(input: UpdateContactScheduleRequest): UpdateContactScheduleResponse = roundTrip(input, UpdateContactScheduleOperationSerializer(), UpdateContactScheduleOperationDeserializer())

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
