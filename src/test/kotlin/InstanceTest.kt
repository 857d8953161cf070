/*
 * Tests the client's instance-level calls: storage configs, attributes, security keys, bots and
 * the DELETE-style disassociations. Each test gives withStandIn a table of replies, makes one or
 * more calls, then checks the recorded requests' method, path, query and body along with the
 * parsed nested response. The shared fixture s3Request is sent by both the associate success test
 * and the conflict test, so both send the same body. The attribute test drives paging by hand and
 * flattens the pages with AttributesCollector, so it depends on both the nextToken chain and the
 * order in which the collector emits items.
 */
package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.AssociateInstanceStorageConfigRequest
import aws.sdk.kotlin.services.connect.model.Attribute
import aws.sdk.kotlin.services.connect.model.DisassociateInstanceStorageConfigRequest
import aws.sdk.kotlin.services.connect.model.DisassociateLambdaFunctionRequest
import aws.sdk.kotlin.services.connect.model.EncryptionConfig
import aws.sdk.kotlin.services.connect.model.EncryptionType
import aws.sdk.kotlin.services.connect.model.InstanceAttributeType
import aws.sdk.kotlin.services.connect.model.InstanceStorageConfig
import aws.sdk.kotlin.services.connect.model.InstanceStorageResourceType
import aws.sdk.kotlin.services.connect.model.LexVersion
import aws.sdk.kotlin.services.connect.model.ListBotsRequest
import aws.sdk.kotlin.services.connect.model.ListInstanceAttributesRequest
import aws.sdk.kotlin.services.connect.model.ListInstanceAttributesResponse
import aws.sdk.kotlin.services.connect.model.ListInstanceStorageConfigsRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityKeysRequest
import aws.sdk.kotlin.services.connect.model.ResourceConflictException
import aws.sdk.kotlin.services.connect.model.S3Config
import aws.sdk.kotlin.services.connect.model.StorageType
import aws.sdk.kotlin.services.connect.paginators.AttributesCollector
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull

class InstanceTest {
    /**
     * Shared request for call recordings stored in S3 with KMS encryption. Its body is asserted in
     * full in the first test below, so any edit here must be matched there.
     */
    private val s3Request = AssociateInstanceStorageConfigRequest {
        instanceId = "i-1"
        resourceType = InstanceStorageResourceType.CALL_RECORDINGS
        storageConfig = InstanceStorageConfig {
            storageType = StorageType.S3
            s3Config = S3Config {
                bucketName = "recordings"
                bucketPrefix = "calls"
                encryptionConfig = EncryptionConfig { encryptionType = EncryptionType.KMS; keyId = "key-1" }
            }
        }
    }

    @Test
    fun associateInstanceStorageConfigSendsS3ConfigWithEncryption() = withStandIn(
        """{"PUT /instance/i-1/storage-config": {"status": 200, "body": {"AssociationId": "as-1"}}}""",
    ) { client ->
        val response = client.associateInstanceStorageConfig(s3Request)

        val request = requests.single()
        assertEquals("PUT", request.method)
        assertEquals("/instance/i-1/storage-config", request.path)
        assertNull(request.query)
        // Nested objects are also written with alphabetical members: StorageConfig puts S3Config
        // before StorageType, and EncryptionConfig puts EncryptionType before KeyId.
        assertEquals(
            """{"ResourceType":"CALL_RECORDINGS","StorageConfig":{"S3Config":{"BucketName":"recordings","BucketPrefix":"calls",""" +
                """"EncryptionConfig":{"EncryptionType":"KMS","KeyId":"key-1"}},"StorageType":"S3"}}""",
            request.body,
        )
        assertEquals("as-1", response.associationId)
    }

    @Test
    fun associateConflictGivesResourceConflictException() = withStandIn(
        """{"PUT /instance/i-1/storage-config": {"status": 409, "body": {"__type": "ResourceConflictException", "message": "already associated"}}}""",
    ) { client ->
        val conflict = assertFailsWith<ResourceConflictException> { client.associateInstanceStorageConfig(s3Request) }
        assertEquals("already associated", conflict.message)
        assertEquals("ResourceConflictException", conflict.errorCode)
    }

    @Test
    fun listInstanceStorageConfigsReadsTwoStorageTypes() = withStandIn(
        """{"GET /instance/i-1/storage-configs?maxResults=2&resourceType=MEDIA_STREAMS": {"status": 200, "body": {"StorageConfigs": [
            {"AssociationId": "as-1", "StorageType": "S3", "S3Config": {"BucketName": "media", "EncryptionConfig": {"EncryptionType": "KMS", "KeyId": "key-1"}}},
            {"AssociationId": "as-2", "StorageType": "KINESIS_VIDEO_STREAM", "KinesisVideoStreamConfig": {"Prefix": "video", "RetentionPeriodHours": 0,
                "EncryptionConfig": {"EncryptionType": "KMS", "KeyId": "key-2"}}}], "NextToken": "n2"}}}""",
    ) { client ->
        val response = client.listInstanceStorageConfigs(ListInstanceStorageConfigsRequest {
            instanceId = "i-1"; maxResults = 2; resourceType = InstanceStorageResourceType.MEDIA_STREAMS
        })

        assertEquals("GET", requests.single().method)
        // The path and query are joined back with ? so the check reads like the key in the table
        // above; the query parameters appear as maxResults, then resourceType.
        assertEquals("/instance/i-1/storage-configs?maxResults=2&resourceType=MEDIA_STREAMS", requests.single().let { "${it.path}?${it.query}" })
        assertEquals("", requests.single().body)
        // Destructuring takes the first two configs and throws if the list has fewer; the reply
        // holds one S3 entry and one video-stream entry.
        val (s3, video) = response.storageConfigs!!
        assertEquals("as-1", s3.associationId)
        assertEquals(StorageType.S3, s3.storageType)
        assertEquals("media", s3.s3Config!!.bucketName)
        assertEquals("key-1", s3.s3Config!!.encryptionConfig!!.keyId)
        // Only the member that matches the storage type is filled; the other stays null.
        assertNull(s3.kinesisVideoStreamConfig)
        assertEquals(StorageType.KINESIS_VIDEO_STREAM, video.storageType)
        assertEquals("video", video.kinesisVideoStreamConfig!!.prefix)
        // A retention of zero is read back as 0, not dropped as absent.
        assertEquals(0, video.kinesisVideoStreamConfig!!.retentionPeriodHours)
        assertEquals(EncryptionType.KMS, video.kinesisVideoStreamConfig!!.encryptionConfig!!.encryptionType)
        assertEquals("n2", response.nextToken)
    }

    @Test
    fun listInstanceAttributesOverTwoPagesFlattenedByCollector() = withStandIn(
        """{"GET /instance/i-1/attributes": {"status": 200, "body": {"Attributes": [{"AttributeType": "INBOUND_CALLS", "Value": "true"},
                {"AttributeType": "CONTACT_LENS", "Value": "false"}], "NextToken": "p2"}},
            "GET /instance/i-1/attributes?nextToken=p2": {"status": 200, "body": {"Attributes": [{"AttributeType": "EARLY_MEDIA", "Value": "true"}]}}}""",
    ) { client ->
        val pages = mutableListOf<ListInstanceAttributesResponse>()
        // Paging loop: it starts with no token, sends each page's nextToken on the next call and
        // stops when a page has none. Here p2 leads to a second page without NextToken, so exactly
        // two calls are made.
        var token: String? = null
        do {
            val page = client.listInstanceAttributes(ListInstanceAttributesRequest { instanceId = "i-1"; nextToken = token })
            pages.add(page)
            token = page.nextToken
        } while (token != null)

        val attributes = mutableListOf<Attribute>()
        // The collected pages are replayed as a flow. The collector is expected to pass on each
        // page's attributes one by one, in page order, into the list.
        flowOf(*pages.toTypedArray()).collect(AttributesCollector(FlowCollector { attributes.add(it) }))

        assertEquals(listOf("/instance/i-1/attributes", "/instance/i-1/attributes"), requests.map { it.path })
        // The first call sends no query at all (null) rather than an empty nextToken; only the
        // second call carries nextToken=p2.
        assertEquals(listOf(null, "nextToken=p2"), requests.map { it.query })
        assertEquals(listOf("GET", "GET"), requests.map { it.method })
        // Three attributes come from two pages: two from the first page, then one from the second.
        assertEquals(
            listOf(InstanceAttributeType.INBOUND_CALLS, InstanceAttributeType.CONTACT_LENS, InstanceAttributeType.EARLY_MEDIA),
            attributes.map { it.attributeType },
        )
        assertEquals(listOf("true", "false", "true"), attributes.map { it.value })
    }

    @Test
    fun listSecurityKeysReadsCreationTimesFromEpochSeconds() = withStandIn(
        """{"GET /instance/i-1/security-keys?maxResults=5&nextToken=t1": {"status": 200, "body": {"SecurityKeys": [
            {"AssociationId": "k-1", "Key": "MIIB1", "CreationTime": 1700000000}, {"AssociationId": "k-2", "Key": "MIIB2", "CreationTime": 1700000000.25}]}}}""",
    ) { client ->
        val response = client.listSecurityKeys(ListSecurityKeysRequest { instanceId = "i-1"; maxResults = 5; nextToken = "t1" })

        assertEquals("GET", requests.single().method)
        assertEquals("/instance/i-1/security-keys?maxResults=5&nextToken=t1", requests.single().let { "${it.path}?${it.query}" })
        val keys = response.securityKeys!!
        assertEquals(listOf("k-1", "k-2"), keys.map { it.associationId })
        assertEquals(listOf("MIIB1", "MIIB2"), keys.map { it.key })
        // Epoch seconds may carry a fraction. 1700000000.25 reads as the whole seconds plus 0.25
        // s, which is the 250_000_000 nanoseconds passed in the second argument below.
        assertEquals(Instant.fromEpochSeconds(1700000000), keys[0].creationTime)
        assertEquals(Instant.fromEpochSeconds(1700000000, 250_000_000), keys[1].creationTime)
        // The reply has no NextToken, which reads as null.
        assertNull(response.nextToken)
    }

    @Test
    fun listBotsReadsBotsOfBothVersions() = withStandIn(
        """{"GET /instance/i-1/bots?lexVersion=V2&maxResults=3": {"status": 200, "body": {"LexBots": [
            {"LexBot": {"Name": "orders", "LexRegion": "eu-west-2"}}, {"LexV2Bot": {"AliasArn": "arn:alias/1"}}], "NextToken": "b2"}}}""",
    ) { client ->
        val response = client.listBots(ListBotsRequest { instanceId = "i-1"; lexVersion = LexVersion.V2; maxResults = 3 })

        assertEquals("GET", requests.single().method)
        // In the query, lexVersion comes before maxResults.
        assertEquals("/instance/i-1/bots?lexVersion=V2&maxResults=3", requests.single().let { "${it.path}?${it.query}" })
        // Each bot entry fills either LexBot or LexV2Bot; the assertions check that the unused one
        // is null.
        val (v1, v2) = response.lexBots!!
        assertEquals("orders", v1.lexBot!!.name)
        assertEquals("eu-west-2", v1.lexBot!!.lexRegion)
        assertNull(v1.lexV2Bot)
        assertEquals("arn:alias/1", v2.lexV2Bot!!.aliasArn)
        assertNull(v2.lexBot)
        assertEquals("b2", response.nextToken)
    }

    @Test
    fun disassociateInstanceStorageConfigSendsDeleteWithResourceType() = withStandIn(
        """{"DELETE /instance/i-1/storage-config/as-1?resourceType=CALL_RECORDINGS": {"status": 200}}""",
    ) { client ->
        client.disassociateInstanceStorageConfig(DisassociateInstanceStorageConfigRequest {
            instanceId = "i-1"; associationId = "as-1"; resourceType = InstanceStorageResourceType.CALL_RECORDINGS
        })

        val request = requests.single()
        // The resource type goes in the query, not the body, and this DELETE sends an empty body.
        assertEquals("DELETE", request.method)
        assertEquals("/instance/i-1/storage-config/as-1", request.path)
        assertEquals("resourceType=CALL_RECORDINGS", request.query)
        assertEquals("", request.body)
    }

    @Test
    fun disassociateLambdaFunctionSendsDeleteWithFunctionArn() = withStandIn(
        """{"DELETE /instance/i-1/lambda-function?functionArn=arn%3Alambda%3Afn": {"status": 200}}""",
    ) { client ->
        client.disassociateLambdaFunction(DisassociateLambdaFunctionRequest { instanceId = "i-1"; functionArn = "arn:lambda:fn" })

        val request = requests.single()
        assertEquals("DELETE", request.method)
        assertEquals("/instance/i-1/lambda-function", request.path)
        // The colons of the function ARN are percent-encoded as %3A in the query, and the table
        // key is written in the same encoded form.
        assertEquals("functionArn=arn%3Alambda%3Afn", request.query)
        assertEquals("", request.body)
    }
}
