/*
 * Unwraps each ListAgentStatusesResponse page it receives and re-emits its AgentStatusSummary
 * items, in list order, to the wrapped collector.
 */
package aws.sdk.kotlin.services.connect.paginators

import aws.sdk.kotlin.services.connect.model.AgentStatusSummary
import aws.sdk.kotlin.services.connect.model.ListAgentStatusesResponse
import kotlinx.coroutines.flow.FlowCollector

class AgentStatusSummaryCollector<in T>(private val collector: FlowCollector<AgentStatusSummary>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListAgentStatusesResponse
        // A null list emits nothing for that page.
        response.agentStatusSummaryList?.forEach { collector.emit(it) }
    }
}
