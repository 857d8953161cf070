package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.ConnectException
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesRequest
import aws.sdk.kotlin.services.connect.model.ResourceNotFoundException
import aws.sdk.kotlin.services.connect.model.ThrottlingException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class SecurityProfilesTest {
    /**
     * The route key holds the query as one literal string, so the request must put maxResults
     * before nextToken. Any other order misses this key and falls back to the key without a query,
     * which is not defined, so the call ends in a 404 ResourceNotFoundException.
     */
    @Test
    fun listSecurityProfilesSendsPageQueryAndReadsSummaries() = withStandIn(
        """{"GET /security-profiles-summary/i-1?maxResults=5&nextToken=t1": {"status": 200, "body":
            {"SecurityProfileSummaryList": [{"Id": "sp-1", "Arn": "arn:sp-1", "Name": "Admin"}, {"Id": "sp-2", "Name": "Agent"}], "NextToken": "t2"}}}""",
    ) { client ->
        val response = client.listSecurityProfiles(ListSecurityProfilesRequest { instanceId = "i-1"; maxResults = 5; nextToken = "t1" })

        val request = requests.single()
        assertEquals("GET", request.method)
        assertEquals("", request.body)
        assertEquals(listOf("sp-1", "sp-2"), response.securityProfileSummaryList!!.map { it.id })
        // The second summary has no Arn in the body, so its arn is null instead of the read
        // failing.
        assertEquals(listOf("arn:sp-1", null), response.securityProfileSummaryList!!.map { it.arn })
        assertEquals("Agent", response.securityProfileSummaryList!![1].name)
        assertEquals("t2", response.nextToken)
    }

    @Test
    fun listSecurityProfilePermissionsSendsBothLabels() = withStandIn(
        """{"GET /security-profiles-permissions/i-1/sp-1?maxResults=2": {"status": 200, "body": {"Permissions": ["BasicAgentAccess", "OutboundCallAccess"], "NextToken": "n2"}}}""",
    ) { client ->
        val response = client.listSecurityProfilePermissions(ListSecurityProfilePermissionsRequest { instanceId = "i-1"; securityProfileId = "sp-1"; maxResults = 2 })

        assertEquals("GET", requests.single().method)
        assertEquals(listOf("BasicAgentAccess", "OutboundCallAccess"), response.permissions)
        assertEquals("n2", response.nextToken)
    }

    /**
     * The first route puts the code in the body: the __type value is cut to the text between '#'
     * and ':', which gives ResourceNotFoundException. The second route names the code only in the
     * X-Amzn-ErrorType header and gives the message under a capitalised Message key.
     */
    @Test
    fun modeledErrorCodeGivesItsExceptionWithMessageAndMetadata() = withStandIn(
        """{"GET /security-profiles-summary/body": {"status": 404, "body": {"__type": "com.example#ResourceNotFoundException:http://internal", "message": "no such instance"}},
            "GET /security-profiles-summary/header": {"status": 429, "headers": {"X-Amzn-ErrorType": "ThrottlingException"}, "body": {"Message": "slow down"}}}""",
    ) { client ->
        val notFound = assertFailsWith<ResourceNotFoundException> { client.listSecurityProfiles(ListSecurityProfilesRequest { instanceId = "body" }) }
        assertEquals("no such instance", notFound.message)
        assertEquals("ResourceNotFoundException", notFound.errorCode)
        assertEquals("no such instance", notFound.errorMessage)
        assertEquals(404, notFound.httpResponse!!.status.value)

        val throttled = assertFailsWith<ThrottlingException> { client.listSecurityProfiles(ListSecurityProfilesRequest { instanceId = "header" }) }
        assertEquals("slow down", throttled.message)
        assertEquals("ThrottlingException", throttled.errorCode)
    }

    /**
     * BrandNewException matches no modeled error. The second body is the JSON string "not json",
     * not an object, so no error details can be read from it.
     */
    @Test
    fun unknownCodeAndUnreadableBodyGiveConnectException() = withStandIn(
        """{"GET /security-profiles-summary/unknown": {"status": 400, "body": {"__type": "BrandNewException", "message": "new"}},
            "GET /security-profiles-summary/garbled": {"status": 500, "body": "not json"}}""",
    ) { client ->
        val unknown = assertFailsWith<ConnectException> { client.listSecurityProfiles(ListSecurityProfilesRequest { instanceId = "unknown" }) }
        // assertFailsWith also passes for subclasses, so the exact class is checked to rule out a
        // modeled exception.
        assertEquals(ConnectException::class, unknown::class)
        assertEquals("new", unknown.message)
        assertEquals("BrandNewException", unknown.errorCode)

        val garbled = assertFailsWith<ConnectException> { client.listSecurityProfiles(ListSecurityProfilesRequest { instanceId = "garbled" }) }
        assertEquals(ConnectException::class, garbled::class)
        // With nothing readable, the test expects a fixed parse-failure message, the parse error
        // kept as cause, no error code and the response still attached.
        assertEquals("Failed to parse response as 'restJson1' error", garbled.message)
        assertNotNull(garbled.cause)
        assertNull(garbled.errorCode)
        assertEquals(500, garbled.httpResponse!!.status.value)
    }

    /**
     * Null list elements must be dropped. The top-level Unknown field and the nested Extra object
     * must be skipped whole, so the inner Name does not replace Admin. A null NextToken reads as
     * absent.
     */
    @Test
    fun nullElementsAreDroppedAndUnknownFieldsSkipped() = withStandIn(
        """{"GET /security-profiles-summary/i-1": {"status": 200, "body": {"Unknown": [1, {"Id": "not-this"}], "SecurityProfileSummaryList":
            [null, {"Id": "sp-1", "Extra": {"Name": "not-this", "List": [null]}, "Name": "Admin"}, null], "NextToken": null}}}""",
    ) { client ->
        val response = client.listSecurityProfiles(ListSecurityProfilesRequest { instanceId = "i-1" })

        assertEquals(listOf("sp-1"), response.securityProfileSummaryList!!.map { it.id })
        assertEquals("Admin", response.securityProfileSummaryList!!.single().name)
    }

    /**
     * The empty routes map answers every request with a 404, so the call throws, and the test
     * checks only what was sent.
     */
    @Test
    fun unsetMaxResultsStaysOutOfQueryAndSlashStaysInOneSegment() = withStandIn("{}") { client ->
        assertFailsWith<ResourceNotFoundException> { client.listSecurityProfiles(ListSecurityProfilesRequest { instanceId = "a/b c" }) }

        // The slash is encoded as %2F and the space as %20, so "a/b c" stays one path segment.
        assertEquals("/security-profiles-summary/a%2Fb%20c", requests.single().path)
        // With maxResults and nextToken unset, no parameters are written, so the URI has no query
        // at all.
        assertNull(requests.single().query)
    }
}
