/*
 * Checks that three page collectors flatten list-response pages into one stream of summaries. Each
 * check feeds fixed pages through flowOf into a collector that wraps a FlowCollector. A helper
 * gathers every emitted item into a list for comparison.
 */
package aws.sdk.kotlin.services.connect

import aws.sdk.kotlin.services.connect.model.AgentStatusSummary
import aws.sdk.kotlin.services.connect.model.ContactFlowModuleSummary
import aws.sdk.kotlin.services.connect.model.ContactFlowSummary
import aws.sdk.kotlin.services.connect.model.ListAgentStatusesResponse
import aws.sdk.kotlin.services.connect.model.ListContactFlowModulesResponse
import aws.sdk.kotlin.services.connect.model.ListContactFlowsResponse
import aws.sdk.kotlin.services.connect.paginators.AgentStatusSummaryCollector
import aws.sdk.kotlin.services.connect.paginators.ContactFlowModulesSummaryCollector
import aws.sdk.kotlin.services.connect.paginators.ContactFlowSummaryCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class CollectorsTest {
    /**
     * Runs the block to completion with runBlocking, giving it a FlowCollector that appends each
     * emitted value. It returns the list, filled in the order the values were emitted.
     */
    private fun <T> collecting(block: suspend (FlowCollector<T>) -> Unit): List<T> =
        mutableListOf<T>().also { items -> runBlocking { block(FlowCollector { items.add(it) }) } }

    @Test
    fun pagesOfTwoNoneAndOneGiveThreeItemsInPageOrder() {
        // The middle page differs per collector: for agent statuses it carries only a nextToken,
        // and for the others it is empty. In every case its list property is never set.
        val agentStatuses = collecting<AgentStatusSummary> { out ->
            flowOf(
                ListAgentStatusesResponse { agentStatusSummaryList = listOf(AgentStatusSummary { id = "a1" }, AgentStatusSummary { id = "a2" }) },
                ListAgentStatusesResponse { nextToken = "t" },
                ListAgentStatusesResponse { agentStatusSummaryList = listOf(AgentStatusSummary { id = "a3" }) },
            ).collect(AgentStatusSummaryCollector(out))
        }
        val flows = collecting<ContactFlowSummary> { out ->
            flowOf(
                ListContactFlowsResponse { contactFlowSummaryList = listOf(ContactFlowSummary { id = "f1" }, ContactFlowSummary { id = "f2" }) },
                ListContactFlowsResponse { },
                ListContactFlowsResponse { contactFlowSummaryList = listOf(ContactFlowSummary { id = "f3" }) },
            ).collect(ContactFlowSummaryCollector(out))
        }
        val modules = collecting<ContactFlowModuleSummary> { out ->
            flowOf(
                ListContactFlowModulesResponse { contactFlowModulesSummaryList = listOf(ContactFlowModuleSummary { id = "m1" }, ContactFlowModuleSummary { id = "m2" }) },
                ListContactFlowModulesResponse { },
                ListContactFlowModulesResponse { contactFlowModulesSummaryList = listOf(ContactFlowModuleSummary { id = "m3" }) },
            ).collect(ContactFlowModulesSummaryCollector(out))
        }

        // These asserts require each collector to emit items page by page in order, and to pass
        // over a page whose list is unset rather than fail. That is how pages of two, none and one
        // items give three ids.
        assertEquals(listOf("a1", "a2", "a3"), agentStatuses.map { it.id })
        assertEquals(listOf("f1", "f2", "f3"), flows.map { it.id })
        assertEquals(listOf("m1", "m2", "m3"), modules.map { it.id })
    }
}
