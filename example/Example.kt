import aws.sdk.kotlin.services.connect.ConnectClient
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilePermissionsRequest
import aws.sdk.kotlin.services.connect.model.ListSecurityProfilesRequest
import connect.standin.ConnectStandIn
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * Lists the security profiles of an instance and the permissions of its Agent profile, against
 * the Connect stand-in answering from the routes file given as the first argument.
 */
fun main(args: Array<String>) = runBlocking {
    val standIn = ConnectStandIn(0, File(args[0]).readText()).start()
    try {
        val client = ConnectClient(standIn.endpoint)
        val profiles = client.listSecurityProfiles(ListSecurityProfilesRequest { instanceId = "instance-1" })
        profiles.securityProfileSummaryList.orEmpty().forEach { println("profile ${it.id}: ${it.name} (${it.arn})") }

        // first throws NoSuchElementException when no listed profile has the exact name "Agent".
        val agent = profiles.securityProfileSummaryList.orEmpty().first { it.name == "Agent" }
        val permissions = client.listSecurityProfilePermissions(ListSecurityProfilePermissionsRequest { instanceId = "instance-1"; securityProfileId = agent.id })
        println("permissions of ${agent.name}: ${permissions.permissions.orEmpty().joinToString()}")
    } finally {
        standIn.stop()
    }
}
