package aws.sdk.kotlin.services.connect

import connect.standin.ConnectStandIn
import kotlinx.coroutines.runBlocking

/** Runs [block] with a client pointed at a stand-in that answers from [routes]. */
fun withStandIn(routes: String, block: suspend ConnectStandIn.(ConnectClient) -> Unit) {
    // Port 0 takes any free port, so runs do not clash.
    val standIn = ConnectStandIn(0, routes).start()
    try {
        runBlocking { standIn.block(ConnectClient(standIn.endpoint)) }
    } finally {
        // Runs even when the block throws, so a failed test leaves no server bound.
        standIn.stop()
    }
}
