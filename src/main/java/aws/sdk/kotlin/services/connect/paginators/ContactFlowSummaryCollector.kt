/*
 * Re-emits each ContactFlowSummary from every ListContactFlowsResponse page to the wrapped
 * collector, one item at a time.
 */
package aws.sdk.kotlin.services.connect.paginators

import aws.sdk.kotlin.services.connect.model.ContactFlowSummary
import aws.sdk.kotlin.services.connect.model.ListContactFlowsResponse
import kotlinx.coroutines.flow.FlowCollector

class ContactFlowSummaryCollector<in T>(private val collector: FlowCollector<ContactFlowSummary>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as ListContactFlowsResponse
        // A page whose list is null contributes no items.
        response.contactFlowSummaryList?.forEach { collector.emit(it) }
    }
}
