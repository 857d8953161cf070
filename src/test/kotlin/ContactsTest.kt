/*
 * Exercises the contact operations of the Connect client against ConnectStandIn. Each test passes
 * withStandIn a JSON table, keyed by method and path, that gives the status and body to answer
 * with. The test then calls one client method and inspects the recorded requests for method, path,
 * query and exact JSON body.
 */
package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.ChatStreamingConfiguration
import aws.sdk.kotlin.services.connect.model.ResumeContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.StartContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.StartContactStreamingRequest
import aws.sdk.kotlin.services.connect.model.StopContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.SuspendContactRecordingRequest
import aws.sdk.kotlin.services.connect.model.UpdateContactAttributesRequest
import aws.sdk.kotlin.services.connect.model.UpdateContactScheduleRequest
import aws.sdk.kotlin.services.connect.model.VoiceRecordingConfiguration
import aws.sdk.kotlin.services.connect.model.VoiceRecordingTrack
import aws.smithy.kotlin.runtime.time.Instant
import connect.standin.ConnectStandIn
import kotlin.test.Test
import kotlin.test.assertEquals

class ContactsTest {
    /**
     * The identifier body expected by the recording tests. It must match the client's output
     * character for character, including key order and the absence of spaces.
     */
    private val ids = """{"ContactId":"c-1","InitialContactId":"c-0","InstanceId":"i-1"}"""

    private fun ConnectStandIn.assertPosted(path: String, body: String) {
        // single() fails unless exactly one request was recorded, so every test that uses
        // assertPosted also proves the call was sent exactly once.
        val request = requests.single()
        assertEquals("POST", request.method)
        assertEquals(path, request.path)
        // A null query means the operation put no parameters in the URL.
        assertEquals(null, request.query)
        assertEquals(body, request.body)
    }

    @Test
    fun startContactRecordingSendsTrack() = withStandIn("""{"POST /contact/start-recording": {"status": 200, "body": {}}}""") { client ->
        client.startContactRecording(StartContactRecordingRequest {
            contactId = "c-1"; initialContactId = "c-0"; instanceId = "i-1"
            voiceRecordingConfiguration = VoiceRecordingConfiguration { voiceRecordingTrack = VoiceRecordingTrack.FROM_AGENT }
        })

        // The nested configuration appears after the three ids, with the track written as its
        // value string.
        assertPosted("/contact/start-recording", """{"ContactId":"c-1","InitialContactId":"c-0","InstanceId":"i-1","VoiceRecordingConfiguration":{"VoiceRecordingTrack":"FROM_AGENT"}}""")
    }

    @Test
    fun stopContactRecordingSendsIds() = withStandIn("""{"POST /contact/stop-recording": {"status": 200, "body": {}}}""") { client ->
        client.stopContactRecording(StopContactRecordingRequest { contactId = "c-1"; initialContactId = "c-0"; instanceId = "i-1" })

        assertPosted("/contact/stop-recording", ids)
    }

    @Test
    fun suspendContactRecordingSendsIds() = withStandIn("""{"POST /contact/suspend-recording": {"status": 200, "body": {}}}""") { client ->
        client.suspendContactRecording(SuspendContactRecordingRequest { contactId = "c-1"; initialContactId = "c-0"; instanceId = "i-1" })

        assertPosted("/contact/suspend-recording", ids)
    }

    @Test
    fun resumeContactRecordingSendsIds() = withStandIn("""{"POST /contact/resume-recording": {"status": 200, "body": {}}}""") { client ->
        client.resumeContactRecording(ResumeContactRecordingRequest { contactId = "c-1"; initialContactId = "c-0"; instanceId = "i-1" })

        assertPosted("/contact/resume-recording", ids)
    }

    @Test
    fun startContactStreamingGeneratesClientTokenOnlyWhenUnset() = withStandIn(
        """{"POST /contact/start-streaming": {"status": 200, "body": {"StreamingId": "s-1"}}}""",
    ) { client ->
        val chat = ChatStreamingConfiguration { streamingEndpointArn = "arn:sns:topic" }
        // The first call leaves clientToken unset, so any token in its body must come from the
        // client. The second call sets the token explicitly.
        val generated = client.startContactStreaming(StartContactStreamingRequest { chatStreamingConfiguration = chat; contactId = "c-1"; instanceId = "i-1" })
        client.startContactStreaming(StartContactStreamingRequest { chatStreamingConfiguration = chat; clientToken = "token-1"; contactId = "c-1"; instanceId = "i-1" })

        assertEquals("s-1", generated.streamingId)
        // Destructuring takes the first two recorded requests in call order, and it fails if fewer
        // than two were recorded.
        val (first, second) = requests
        assertEquals("POST /contact/start-streaming", "${first.method} ${first.path}")
        // The token is pulled out of the body by regex because its value is not known in advance.
        // find returns null, and !! then throws, if no ClientToken key was sent.
        val token = Regex(""""ClientToken":"([^"]+)"""").find(first.body)!!.groupValues[1]
        assertEquals("""{"ChatStreamingConfiguration":{"StreamingEndpointArn":"arn:sns:topic"},"ClientToken":"$token","ContactId":"c-1","InstanceId":"i-1"}""", first.body)
        // A token supplied by the caller must be sent unchanged.
        assertEquals("""{"ChatStreamingConfiguration":{"StreamingEndpointArn":"arn:sns:topic"},"ClientToken":"token-1","ContactId":"c-1","InstanceId":"i-1"}""", second.body)
    }

    @Test
    fun updateContactAttributesSendsBothEntries() = withStandIn("""{"POST /contact/attributes": {"status": 200, "body": {}}}""") { client ->
        client.updateContactAttributes(UpdateContactAttributesRequest {
            // mapOf keeps insertion order, and the expected body lists greeting before tier, so
            // the Attributes object has to be written in that order.
            attributes = mapOf("greeting" to "hello", "tier" to "gold"); initialContactId = "c-0"; instanceId = "i-1"
        })

        assertPosted("/contact/attributes", """{"Attributes":{"greeting":"hello","tier":"gold"},"InitialContactId":"c-0","InstanceId":"i-1"}""")
    }

    @Test
    fun updateContactScheduleSendsEpochSeconds() = withStandIn("""{"POST /contact/schedule": {"status": 200, "body": {}}}""") { client ->
        client.updateContactSchedule(UpdateContactScheduleRequest {
            // scheduledTime is built from 1700000000 epoch seconds, and the expected body requires
            // it to be written as the bare number 1700000000 rather than a date string.
            contactId = "c-1"; instanceId = "i-1"; scheduledTime = Instant.fromEpochSeconds(1700000000)
        })

        assertPosted("/contact/schedule", """{"ContactId":"c-1","InstanceId":"i-1","ScheduledTime":1700000000}""")
    }
}
