/*
 * Tests routing-profile listings, the user hierarchy update, user search, vocabulary deletion and
 * current metric data. Each test makes one call through the client from withStandIn and checks the
 * single recorded request and the parsed reply, or the exception for an error status. The user
 * search and metrics tests cover the deepest structures. On the way out they send nested criteria,
 * filters and lists of lists; on the way back they read nested users, dimensions and metric
 * collections.
 */
package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.Channel
import aws.sdk.kotlin.services.connect.model.ConnectUnit
import aws.sdk.kotlin.services.connect.model.ControlPlaneTagFilter
import aws.sdk.kotlin.services.connect.model.CurrentMetric
import aws.sdk.kotlin.services.connect.model.CurrentMetricName
import aws.sdk.kotlin.services.connect.model.DeleteVocabularyRequest
import aws.sdk.kotlin.services.connect.model.Filters
import aws.sdk.kotlin.services.connect.model.GetCurrentMetricDataRequest
import aws.sdk.kotlin.services.connect.model.Grouping
import aws.sdk.kotlin.services.connect.model.HierarchyLevelUpdate
import aws.sdk.kotlin.services.connect.model.HierarchyStructureUpdate
import aws.sdk.kotlin.services.connect.model.ListRoutingProfileQueuesRequest
import aws.sdk.kotlin.services.connect.model.ListRoutingProfilesRequest
import aws.sdk.kotlin.services.connect.model.PhoneType
import aws.sdk.kotlin.services.connect.model.ResourceInUseException
import aws.sdk.kotlin.services.connect.model.SearchUsersRequest
import aws.sdk.kotlin.services.connect.model.StringComparisonType
import aws.sdk.kotlin.services.connect.model.StringCondition
import aws.sdk.kotlin.services.connect.model.TagCondition
import aws.sdk.kotlin.services.connect.model.UpdateUserHierarchyStructureRequest
import aws.sdk.kotlin.services.connect.model.UserSearchCriteria
import aws.sdk.kotlin.services.connect.model.UserSearchFilter
import aws.sdk.kotlin.services.connect.model.VocabularyState
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class RoutingUsersMetricsTest {
    @Test
    fun listRoutingProfilesSendsPageTokenAndReadsSummaries() = withStandIn(
        """{"GET /routing-profiles-summary/i-1?maxResults=2&nextToken=p1": {"status": 200, "body":
            {"RoutingProfileSummaryList": [{"Id": "rp-1", "Arn": "arn:rp-1", "Name": "Basic"}, {"Id": "rp-2", "Arn": "arn:rp-2", "Name": "Sales"}], "NextToken": "p2"}}}""",
    ) { client ->
        val response = client.listRoutingProfiles(ListRoutingProfilesRequest { instanceId = "i-1"; maxResults = 2; nextToken = "p1" })

        // single() is called on requests more than once; each call also confirms that only one
        // request was made.
        assertEquals("GET", requests.single().method)
        assertEquals("", requests.single().body)
        assertEquals(listOf("rp-1", "rp-2"), response.routingProfileSummaryList!!.map { it.id })
        assertEquals(listOf("arn:rp-1", "arn:rp-2"), response.routingProfileSummaryList!!.map { it.arn })
        assertEquals(listOf("Basic", "Sales"), response.routingProfileSummaryList!!.map { it.name })
        assertEquals("p2", response.nextToken)
    }

    @Test
    fun listRoutingProfileQueuesReadsChannelPriorityAndDelay() = withStandIn(
        """{"GET /routing-profiles/i-1/rp-1/queues": {"status": 200, "body": {"RoutingProfileQueueConfigSummaryList": [
            {"QueueId": "q-1", "QueueArn": "arn:q-1", "QueueName": "Support", "Priority": 1, "Delay": 0, "Channel": "VOICE"},
            {"QueueId": "q-2", "QueueArn": "arn:q-2", "QueueName": "Chat", "Priority": 2, "Delay": 30, "Channel": "CHAT"}]}}}""",
    ) { client ->
        val response = client.listRoutingProfileQueues(ListRoutingProfileQueuesRequest { instanceId = "i-1"; routingProfileId = "rp-1" })

        assertEquals("GET", requests.single().method)
        // This listing sends no query; the routing profile id is in the path.
        assertNull(requests.single().query)
        val queues = response.routingProfileQueueConfigSummaryList!!
        assertEquals(listOf("q-1", "q-2"), queues.map { it.queueId })
        assertEquals(listOf("arn:q-1", "arn:q-2"), queues.map { it.queueArn })
        assertEquals(listOf("Support", "Chat"), queues.map { it.queueName })
        assertEquals(listOf(Channel.VOICE, Channel.CHAT), queues.map { it.channel })
        // Priority and Delay come back as numbers, including a delay of 0, in the order the queues
        // appear in the reply.
        assertEquals(listOf(1, 2), queues.map { it.priority })
        assertEquals(listOf(0, 30), queues.map { it.delay })
        // The reply has no NextToken, so it reads as null.
        assertNull(response.nextToken)
    }

    @Test
    fun updateUserHierarchyStructureSendsThreeLevels() = withStandIn("""{"POST /user-hierarchy-structure/i-1": {"status": 200}}""") { client ->
        client.updateUserHierarchyStructure(
            UpdateUserHierarchyStructureRequest {
                instanceId = "i-1"
                hierarchyStructure = HierarchyStructureUpdate {
                    levelOne = HierarchyLevelUpdate { name = "Region" }
                    levelTwo = HierarchyLevelUpdate { name = "Site" }
                    levelThree = HierarchyLevelUpdate { name = "Team" }
                }
            },
        )

        assertEquals("POST", requests.single().method)
        // Level members come out alphabetically, so LevelThree is written before LevelTwo; the
        // check fails if the serializer emits them in level order.
        assertEquals(
            """{"HierarchyStructure":{"LevelOne":{"Name":"Region"},"LevelThree":{"Name":"Team"},"LevelTwo":{"Name":"Site"}}}""",
            requests.single().body,
        )
    }

    @Test
    fun searchUsersByUsernamePrefixAndTagFilter() = withStandIn(
        """{"POST /search-users": {"status": 200, "body": {"ApproximateTotalCount": 2, "NextToken": "s2", "Users": [
            {"Id": "u-1", "Arn": "arn:u-1", "Username": "agent1", "IdentityInfo": {"FirstName": "Ann", "LastName": "Lee"},
             "PhoneConfig": {"PhoneType": "SOFT_PHONE", "AutoAccept": true, "AfterContactWorkTimeLimit": 30},
             "RoutingProfileId": "rp-1", "SecurityProfileIds": ["sp-1", "sp-2"], "Tags": {"team": "red"}},
            {"Id": "u-2", "Username": "agent2", "HierarchyGroupId": "hg-1", "IdentityInfo": {"FirstName": "Bo", "LastName": "Kim"},
             "PhoneConfig": {"PhoneType": "DESK_PHONE", "AutoAccept": false, "AfterContactWorkTimeLimit": 0, "DeskPhoneNumber": "+15550100"}}]}}}""",
    ) { client ->
        val response = client.searchUsers(
            SearchUsersRequest {
                instanceId = "i-1"
                maxResults = 10
                searchCriteria = UserSearchCriteria {
                    stringCondition = StringCondition { fieldName = "Username"; value = "agent"; comparisonType = StringComparisonType.STARTS_WITH }
                }
                searchFilter = UserSearchFilter {
                    tagFilter = ControlPlaneTagFilter {
                        // OrConditions is a list of lists, where each inner list is one group; the
                        // test sends two groups of one tag each.
                        orConditions = listOf(listOf(TagCondition { tagKey = "team"; tagValue = "red" }), listOf(TagCondition { tagKey = "team"; tagValue = "blue" }))
                    }
                }
            },
        )

        assertEquals("POST", requests.single().method)
        // Unlike the path-based calls, this one carries InstanceId inside the body, along with
        // MaxResults, the criteria and the filter, in alphabetical order.
        assertEquals(
            """{"InstanceId":"i-1","MaxResults":10,"SearchCriteria":{"StringCondition":{"ComparisonType":"STARTS_WITH","FieldName":"Username","Value":"agent"}},""" +
                """"SearchFilter":{"TagFilter":{"OrConditions":[[{"TagKey":"team","TagValue":"red"}],[{"TagKey":"team","TagValue":"blue"}]]}}}""",
            requests.single().body,
        )
        // The count is compared as the Long 2L, so the JSON number 2 is expected to read as a Long
        // rather than an Int.
        assertEquals(2L, response.approximateTotalCount)
        assertEquals("s2", response.nextToken)
        // Destructuring takes the first two users and throws if fewer came back.
        val (first, second) = response.users!!
        assertEquals(listOf("u-1", "agent1", "arn:u-1", "rp-1"), listOf(first.id, first.username, first.arn, first.routingProfileId))
        assertEquals(listOf("Ann", "Lee"), listOf(first.identityInfo!!.firstName, first.identityInfo!!.lastName))
        assertEquals(PhoneType.SOFT_PHONE, first.phoneConfig!!.phoneType)
        assertEquals(true, first.phoneConfig!!.autoAccept)
        assertEquals(30, first.phoneConfig!!.afterContactWorkTimeLimit)
        assertEquals(listOf("sp-1", "sp-2"), first.securityProfileIds)
        assertEquals(mapOf("team" to "red"), first.tags)
        // The second user has a hierarchy group id but no Arn, and a desk phone with AutoAccept
        // false and a zero after-contact time limit.
        assertEquals(listOf("u-2", "agent2", "hg-1"), listOf(second.id, second.username, second.hierarchyGroupId))
        assertEquals(listOf("Bo", "Kim"), listOf(second.identityInfo!!.firstName, second.identityInfo!!.lastName))
        assertEquals(PhoneType.DESK_PHONE, second.phoneConfig!!.phoneType)
        assertEquals(false, second.phoneConfig!!.autoAccept)
        assertEquals(0, second.phoneConfig!!.afterContactWorkTimeLimit)
        assertEquals("+15550100", second.phoneConfig!!.deskPhoneNumber)
        // The reply has no Tags for this user, so the map is null, not empty.
        assertNull(second.tags)
    }

    @Test
    fun deleteVocabularyReadsItsState() = withStandIn(
        """{"POST /vocabulary-remove/i-1/v-1": {"status": 200, "body": {"VocabularyId": "v-1", "VocabularyArn": "arn:v-1", "State": "DELETE_IN_PROGRESS"}}}""",
    ) { client ->
        val response = client.deleteVocabulary(DeleteVocabularyRequest { instanceId = "i-1"; vocabularyId = "v-1" })

        assertEquals("POST", requests.single().method)
        // The delete is a POST with both ids in the path and an empty body; the reply reports the
        // state the vocabulary moves into.
        assertEquals("", requests.single().body)
        assertEquals(VocabularyState.DELETE_IN_PROGRESS, response.state)
        assertEquals("arn:v-1", response.vocabularyArn)
        assertEquals("v-1", response.vocabularyId)
    }

    @Test
    fun vocabularyInUseGivesResourceInUseException() = withStandIn(
        """{"POST /vocabulary-remove/i-1/v-1": {"status": 409, "body": {"__type": "ResourceInUseException", "message": "vocabulary in use"}}}""",
    ) { client ->
        val ex = assertFailsWith<ResourceInUseException> { client.deleteVocabulary(DeleteVocabularyRequest { instanceId = "i-1"; vocabularyId = "v-1" }) }
        assertEquals("vocabulary in use", ex.message)
        assertEquals("ResourceInUseException", ex.errorCode)
    }

    @Test
    fun getCurrentMetricDataGroupedByQueueAndChannel() = withStandIn(
        """{"POST /metrics/current/i-1": {"status": 200, "body": {"DataSnapshotTime": 1700000000.5, "NextToken": "m2", "MetricResults": [
            {"Dimensions": {"Queue": {"Id": "q-1", "Arn": "arn:q-1"}, "Channel": "VOICE"}, "Collections": [
                {"Metric": {"Name": "AGENTS_ONLINE", "Unit": "COUNT"}, "Value": 3}, {"Metric": {"Name": "OLDEST_CONTACT_AGE", "Unit": "SECONDS"}, "Value": 42.5}]}]}}}""",
    ) { client ->
        val response = client.getCurrentMetricData(
            GetCurrentMetricDataRequest {
                instanceId = "i-1"
                filters = Filters { queues = listOf("q-1", "q-2"); channels = listOf(Channel.VOICE, Channel.CHAT) }
                groupings = listOf(Grouping.QUEUE, Grouping.CHANNEL)
                currentMetrics = listOf(
                    CurrentMetric { name = CurrentMetricName.AGENTS_ONLINE; unit = ConnectUnit.COUNT },
                    CurrentMetric { name = CurrentMetricName.OLDEST_CONTACT_AGE; unit = ConnectUnit.SECONDS },
                )
            },
        )

        assertEquals("POST", requests.single().method)
        // Filters members are alphabetical, with Channels before Queues, while each list keeps its
        // given order; Groupings stays QUEUE, then CHANNEL.
        assertEquals(
            """{"CurrentMetrics":[{"Name":"AGENTS_ONLINE","Unit":"COUNT"},{"Name":"OLDEST_CONTACT_AGE","Unit":"SECONDS"}],""" +
                """"Filters":{"Channels":["VOICE","CHAT"],"Queues":["q-1","q-2"]},"Groupings":["QUEUE","CHANNEL"]}""",
            requests.single().body,
        )
        // A snapshot time of 1700000000.5 splits into the whole seconds plus 0.5 s, which is
        // 500000000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500000000), response.dataSnapshotTime)
        assertEquals("m2", response.nextToken)
        val result = response.metricResults!!.single()
        assertEquals("q-1", result.dimensions!!.queue!!.id)
        assertEquals("arn:q-1", result.dimensions!!.queue!!.arn)
        assertEquals(Channel.VOICE, result.dimensions!!.channel)
        // Collections keep the reply's order, so names and units line up pairwise with the two
        // requested metrics.
        assertEquals(listOf(CurrentMetricName.AGENTS_ONLINE, CurrentMetricName.OLDEST_CONTACT_AGE), result.collections!!.map { it.metric!!.name })
        assertEquals(listOf(ConnectUnit.COUNT, ConnectUnit.SECONDS), result.collections!!.map { it.metric!!.unit })
        // Metric values read as Double: the integer 3 in the reply compares as 3.0, and 42.5 keeps
        // its fraction.
        assertEquals(listOf(3.0, 42.5), result.collections!!.map { it.value })
    }
}
