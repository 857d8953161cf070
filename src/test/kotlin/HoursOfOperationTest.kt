/*
 * Tests the Connect client's hours-of-operation and queue calls using withStandIn, which is given
 * a JSON table of replies whose keys name an HTTP method and path. Each test makes its calls
 * through the client passed to the block. It then reads the recorded requests to check method,
 * query and exact JSON body, and reads the parsed response or the thrown exception. Bodies are
 * compared as whole strings, so member order matters as much as content. The expected bodies list
 * object members alphabetically, so a different serialization order fails these tests even when
 * the data is the same.
 */
package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.CreateHoursOfOperationRequest
import aws.sdk.kotlin.services.connect.model.DisassociateQueueQuickConnectsRequest
import aws.sdk.kotlin.services.connect.model.DuplicateResourceException
import aws.sdk.kotlin.services.connect.model.HoursOfOperationConfig
import aws.sdk.kotlin.services.connect.model.HoursOfOperationDays
import aws.sdk.kotlin.services.connect.model.HoursOfOperationTimeSlice
import aws.sdk.kotlin.services.connect.model.ListHoursOfOperationsRequest
import aws.sdk.kotlin.services.connect.model.ResourceNotFoundException
import aws.sdk.kotlin.services.connect.model.UpdateHoursOfOperationRequest
import aws.sdk.kotlin.services.connect.model.UpdateQueueHoursOfOperationRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class HoursOfOperationTest {
    /**
     * Builds one day's slot that always starts on the hour (start minutes fixed at 0) and ends at
     * to:toMinutes. For example, config(MONDAY, 9, 17, 30) gives 9:00 to 17:30, which serializes
     * as StartTime Hours 9 Minutes 0 and EndTime Hours 17 Minutes 30.
     */
    private fun config(day: HoursOfOperationDays, from: Int, to: Int, toMinutes: Int) = HoursOfOperationConfig {
        this.day = day
        startTime = HoursOfOperationTimeSlice { hours = from; minutes = 0 }
        endTime = HoursOfOperationTimeSlice { hours = to; minutes = toMinutes }
    }

    @Test
    fun createHoursOfOperationSendsConfigAndTagsAndReadsIds() = withStandIn(
        """{"PUT /hours-of-operations/i-1": {"status": 200, "body": {"HoursOfOperationId": "h-1", "HoursOfOperationArn": "arn:h-1"}}}""",
    ) { client ->
        val response = client.createHoursOfOperation(CreateHoursOfOperationRequest {
            instanceId = "i-1"
            name = "Office"
            description = "Front desk"
            timeZone = "Europe/Berlin"
            config = listOf(config(HoursOfOperationDays.MONDAY, 9, 17, 30), config(HoursOfOperationDays.SUNDAY, 0, 12, 0))
            tags = mapOf("dept" to "sales")
        })

        // single() also checks that exactly one request went out; it throws if the client sent
        // none or more than one.
        val request = requests.single()
        assertEquals("PUT", request.method)
        // The instance id travels in the path, so no query string is expected; a null query means
        // none was sent.
        assertNull(request.query)
        // The whole body is matched as one string. Config keeps the order of the given list
        // (MONDAY, then SUNDAY), while the top-level members come out alphabetically as Config,
        // Description, Name, Tags, TimeZone, not in the order they were set.
        assertEquals(
            """{"Config":[{"Day":"MONDAY","StartTime":{"Hours":9,"Minutes":0},"EndTime":{"Hours":17,"Minutes":30}},""" +
                """{"Day":"SUNDAY","StartTime":{"Hours":0,"Minutes":0},"EndTime":{"Hours":12,"Minutes":0}}],""" +
                """"Description":"Front desk","Name":"Office","Tags":{"dept":"sales"},"TimeZone":"Europe/Berlin"}""",
            request.body,
        )
        assertEquals("h-1", response.hoursOfOperationId)
        assertEquals("arn:h-1", response.hoursOfOperationArn)
    }

    @Test
    fun listHoursOfOperationsSendsPageTokenAndReadsSummaries() = withStandIn(
        """{"GET /hours-of-operations-summary/i-1?maxResults=10&nextToken=p2": {"status": 200, "body":
            {"HoursOfOperationSummaryList": [{"Id": "h-1", "Arn": "arn:h-1", "Name": "Office"}, {"Id": "h-2", "Name": "Night"}], "NextToken": "p3"}}}""",
    ) { client ->
        val response = client.listHoursOfOperations(ListHoursOfOperationsRequest { instanceId = "i-1"; maxResults = 10; nextToken = "p2" })

        val request = requests.single()
        assertEquals("GET", request.method)
        // For this GET, maxResults and nextToken appear in the query part of the table key, and
        // the request body reads as the empty string rather than null.
        assertEquals("", request.body)
        assertEquals(listOf("h-1", "h-2"), response.hoursOfOperationSummaryList!!.map { it.id })
        // The second summary has no Arn in the reply, so it reads back as null; a missing member
        // is not filled with a default.
        assertEquals(listOf("arn:h-1", null), response.hoursOfOperationSummaryList!!.map { it.arn })
        assertEquals("Night", response.hoursOfOperationSummaryList!![1].name)
        assertEquals("p3", response.nextToken)
    }

    @Test
    fun updateHoursOfOperationPostsBothLabelsAndBody() = withStandIn("""{"POST /hours-of-operations/i-1/h-1": {"status": 200}}""") { client ->
        val response = client.updateHoursOfOperation(UpdateHoursOfOperationRequest {
            instanceId = "i-1"
            hoursOfOperationId = "h-1"
            name = "Late"
            timeZone = "UTC"
            config = listOf(config(HoursOfOperationDays.FRIDAY, 12, 23, 59))
        })

        val request = requests.single()
        assertEquals("POST", request.method)
        assertEquals(
            """{"Config":[{"Day":"FRIDAY","StartTime":{"Hours":12,"Minutes":0},"EndTime":{"Hours":23,"Minutes":59}}],"Name":"Late","TimeZone":"UTC"}""",
            request.body,
        )
        // The reply has status 200 and no body, so the test only checks that a response object is
        // still returned.
        assertNotNull(response)
    }

    @Test
    fun updateQueueHoursOfOperationPostsTheHoursId() = withStandIn(
        """{"POST /queues/i-1/q-1/hours-of-operation": {"status": 200},
            "POST /queues/i-1/denied/hours-of-operation": {"status": 403, "body": {"__type": "AccessDeniedException", "message": "not yours"}}}""",
    ) { client ->
        val response = client.updateQueueHoursOfOperation(UpdateQueueHoursOfOperationRequest { instanceId = "i-1"; queueId = "q-1"; hoursOfOperationId = "h-1" })

        // At this point only the call for q-1 has been recorded, so first() reads that successful
        // request before the denied call adds a second one.
        val request = requests.first()
        assertEquals("POST", request.method)
        assertNull(request.query)
        assertEquals("""{"HoursOfOperationId":"h-1"}""", request.body)
        assertNotNull(response)

        // A 403 whose __type names AccessDeniedException is expected to surface as the general
        // ConnectException. The type is kept as errorCode, and the raw status stays reachable
        // through httpResponse.
        val denied = assertFailsWith<ConnectException> {
            client.updateQueueHoursOfOperation(UpdateQueueHoursOfOperationRequest { instanceId = "i-1"; queueId = "denied"; hoursOfOperationId = "h-1" })
        }
        assertEquals("AccessDeniedException", denied.errorCode)
        assertEquals(403, denied.httpResponse!!.status.value)
    }

    @Test
    fun disassociateQueueQuickConnectsPostsTheIds() = withStandIn(
        """{"POST /queues/i-1/q-1/disassociate-quick-connects": {"status": 200},
            "POST /queues/i-1/denied/disassociate-quick-connects": {"status": 403, "body": {"__type": "AccessDeniedException", "message": "not yours"}}}""",
    ) { client ->
        val response = client.disassociateQueueQuickConnects(DisassociateQueueQuickConnectsRequest { instanceId = "i-1"; queueId = "q-1"; quickConnectIds = listOf("qc-1", "qc-2") })

        val request = requests.first()
        assertEquals("POST", request.method)
        assertNull(request.query)
        assertEquals("""{"QuickConnectIds":["qc-1","qc-2"]}""", request.body)
        assertNotNull(response)

        // Same 403 mapping as for the queue hours call, here on the disassociate path.
        val denied = assertFailsWith<ConnectException> {
            client.disassociateQueueQuickConnects(DisassociateQueueQuickConnectsRequest { instanceId = "i-1"; queueId = "denied"; quickConnectIds = listOf("qc-1") })
        }
        assertEquals("AccessDeniedException", denied.errorCode)
        assertEquals(403, denied.httpResponse!!.status.value)
    }

    @Test
    fun createAndDisassociateMapTheirModeledErrors() = withStandIn(
        """{"PUT /hours-of-operations/i-1": {"status": 409, "body": {"__type": "DuplicateResourceException", "message": "name taken"}}}""",
    ) { client ->
        val duplicate = assertFailsWith<DuplicateResourceException> { client.createHoursOfOperation(CreateHoursOfOperationRequest { instanceId = "i-1"; name = "Office" }) }
        // The message member of the error body becomes the exception's message.
        assertEquals("name taken", duplicate.message)
        assertEquals("DuplicateResourceException", duplicate.errorCode)

        // The table has no entry for the gone queue's path, and the test expects that call to come
        // back as a 404 mapped to ResourceNotFoundException.
        val notFound = assertFailsWith<ResourceNotFoundException> {
            client.disassociateQueueQuickConnects(DisassociateQueueQuickConnectsRequest { instanceId = "i-1"; queueId = "gone"; quickConnectIds = listOf("qc-1") })
        }
        assertEquals("ResourceNotFoundException", notFound.errorCode)
        assertEquals(404, notFound.httpResponse!!.status.value)
    }
}
