/*
 * Tests the phone-number calls: claiming a number, the path-based and body-based listings, and the
 * available-number search. Each test makes its calls through the client from withStandIn and
 * checks the recorded request and the parsed summaries. The claim test handles a client token the
 * caller never sets by reading it out of the body first, then matching the rest of the body around
 * it. The search test chains two pages by hand and flattens them with AvailableNumbersCollector.
 */
package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.AvailableNumberSummary
import aws.sdk.kotlin.services.connect.model.ClaimPhoneNumberRequest
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersRequest
import aws.sdk.kotlin.services.connect.model.ListPhoneNumbersV2Request
import aws.sdk.kotlin.services.connect.model.PhoneNumberCountryCode
import aws.sdk.kotlin.services.connect.model.PhoneNumberType
import aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersRequest
import aws.sdk.kotlin.services.connect.paginators.AvailableNumbersCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue

class PhoneNumbersTest {
    @Test
    fun claimPhoneNumberSendsTagsAndAGeneratedClientToken() = withStandIn(
        """{"POST /phone-number/claim": {"status": 200, "body": {"PhoneNumberId": "pn-1", "PhoneNumberArn": "arn:pn-1"}}}""",
    ) { client ->
        val response = client.claimPhoneNumber(ClaimPhoneNumberRequest {
            targetArn = "arn:i-1"
            phoneNumber = "+15550100"
            tags = mapOf("team" to "sales", "env" to "prod")
        })

        val request = requests.single()
        assertEquals("POST", request.method)
        assertEquals("/phone-number/claim", request.path)
        assertNull(request.query)
        // ClientToken is not set on the request, yet a value is expected in the body. The regex
        // captures whatever token was written so the full-body check below can embed it.
        val token = Regex("\"ClientToken\":\"([^\"]*)\"").find(request.body)!!.groupValues[1]
        // Only non-blank is checked, since the value is not fixed in advance.
        assertTrue(token.isNotBlank())
        // Top-level members are alphabetical, but the Tags map keeps its insertion order, team
        // then env.
        assertEquals("""{"ClientToken":"$token","PhoneNumber":"+15550100","Tags":{"team":"sales","env":"prod"},"TargetArn":"arn:i-1"}""", request.body)
        assertEquals("pn-1", response.phoneNumberId)
        assertEquals("arn:pn-1", response.phoneNumberArn)
    }

    @Test
    fun listPhoneNumbersRepeatsCountryCodesAndTypeInQuery() = withStandIn(
        """{"GET /phone-numbers-summary/i-1?phoneNumberCountryCodes=US&phoneNumberCountryCodes=GB&phoneNumberTypes=TOLL_FREE": {"status": 200, "body":
            {"PhoneNumberSummaryList": [{"Id": "pn-1", "Arn": "arn:pn-1", "PhoneNumber": "+18005550100", "PhoneNumberType": "TOLL_FREE", "PhoneNumberCountryCode": "US"}], "NextToken": "n2"}}}""",
    ) { client ->
        val response = client.listPhoneNumbers(ListPhoneNumbersRequest {
            instanceId = "i-1"
            phoneNumberCountryCodes = listOf(PhoneNumberCountryCode.US, PhoneNumberCountryCode.GB)
            phoneNumberTypes = listOf(PhoneNumberType.TOLL_FREE)
        })

        val request = requests.single()
        assertEquals("GET", request.method)
        assertEquals("/phone-numbers-summary/i-1", request.path)
        // Each list element becomes its own repeated query parameter: the two country codes give
        // phoneNumberCountryCodes twice, in list order.
        assertEquals("phoneNumberCountryCodes=US&phoneNumberCountryCodes=GB&phoneNumberTypes=TOLL_FREE", request.query)
        assertEquals("", request.body)
        val summary = response.phoneNumberSummaryList!!.single()
        assertEquals("pn-1", summary.id)
        assertEquals("arn:pn-1", summary.arn)
        assertEquals("+18005550100", summary.phoneNumber)
        assertEquals(PhoneNumberType.TOLL_FREE, summary.phoneNumberType)
        assertEquals(PhoneNumberCountryCode.US, summary.phoneNumberCountryCode)
        assertEquals("n2", response.nextToken)
    }

    @Test
    fun listPhoneNumbersV2SendsTargetOnly() = withStandIn(
        """{"POST /phone-number/list": {"status": 200, "body": {"ListPhoneNumbersSummaryList": [{"PhoneNumberId": "pn-1", "PhoneNumberArn": "arn:pn-1",
            "PhoneNumber": "+15550100", "PhoneNumberCountryCode": "GB", "PhoneNumberType": "DID", "TargetArn": "arn:tdg-1"}], "NextToken": "n2"}}}""",
    ) { client ->
        val response = client.listPhoneNumbersV2(ListPhoneNumbersV2Request { targetArn = "arn:tdg-1" })

        val request = requests.single()
        assertEquals("POST", request.method)
        assertEquals("/phone-number/list", request.path)
        assertNull(request.query)
        // Only TargetArn is set, so it is the only member sent; unset members are left out of the
        // body.
        assertEquals("""{"TargetArn":"arn:tdg-1"}""", request.body)
        val summary = response.listPhoneNumbersSummaryList!!.single()
        assertEquals("pn-1", summary.phoneNumberId)
        assertEquals("arn:pn-1", summary.phoneNumberArn)
        assertEquals("+15550100", summary.phoneNumber)
        assertEquals(PhoneNumberCountryCode.GB, summary.phoneNumberCountryCode)
        assertEquals(PhoneNumberType.DID, summary.phoneNumberType)
        assertEquals("arn:tdg-1", summary.targetArn)
        assertEquals("n2", response.nextToken)
    }

    @Test
    fun searchAvailablePhoneNumbersOverTwoPagesFlattensThroughCollector() = withStandIn(
        """{"POST /phone-number/search-available": {"status": 200, "body": {"AvailableNumbersList": [
            {"PhoneNumber": "+15550101", "PhoneNumberCountryCode": "US", "PhoneNumberType": "DID"}, {"PhoneNumber": "+15550102"}], "NextToken": "page-2"}}}""",
    ) { client ->
        val search = SearchAvailablePhoneNumbersRequest {
            targetArn = "arn:i-1"
            phoneNumberCountryCode = PhoneNumberCountryCode.US
            phoneNumberType = PhoneNumberType.DID
            maxResults = 2
        }
        // The table has one entry for this POST path, so both calls get the same reply, including
        // the same page-2 token and the same two numbers.
        val first = client.searchAvailablePhoneNumbers(search)
        // The second request copies every search field from the first and adds only the token
        // taken from the first reply.
        val second = client.searchAvailablePhoneNumbers(SearchAvailablePhoneNumbersRequest {
            targetArn = search.targetArn
            phoneNumberCountryCode = search.phoneNumberCountryCode
            phoneNumberType = search.phoneNumberType
            maxResults = search.maxResults
            nextToken = first.nextToken
        })
        val numbers = mutableListOf<AvailableNumberSummary>()
        flowOf(first, second).collect(AvailableNumbersCollector(FlowCollector { numbers.add(it) }))

        assertEquals(listOf("POST"), requests.map { it.method }.distinct())
        assertEquals(listOf("/phone-number/search-available"), requests.map { it.path }.distinct())
        assertEquals(
            listOf(
                """{"MaxResults":2,"PhoneNumberCountryCode":"US","PhoneNumberType":"DID","TargetArn":"arn:i-1"}""",
                """{"MaxResults":2,"NextToken":"page-2","PhoneNumberCountryCode":"US","PhoneNumberType":"DID","TargetArn":"arn:i-1"}""",
            ),
            requests.map { it.body },
        )
        // Two pages of two numbers each give four entries. The repeat comes from the single shared
        // reply, not from the collector.
        assertEquals(listOf("+15550101", "+15550102", "+15550101", "+15550102"), numbers.map { it.phoneNumber })
        assertEquals(PhoneNumberCountryCode.US, numbers[0].phoneNumberCountryCode)
        assertEquals(PhoneNumberType.DID, numbers[0].phoneNumberType)
        // The second number has no type in the reply, so it reads as null.
        assertNull(numbers[1].phoneNumberType)
    }
}
