/*
 * Flattens ListContactFlowModulesResponse pages into their ContactFlowModuleSummary items, keeping
 * list order, for the wrapped collector.
 */
package aws.sdk.kotlin.services.connect.paginators

import aws.sdk.kotlin.services.connect.model.ContactFlowModuleSummary
import aws.sdk.kotlin.services.connect.model.ListContactFlowModulesResponse
import kotlinx.coroutines.flow.FlowCollector

class ContactFlowModulesSummaryCollector<in T>(private val collector: FlowCollector<ContactFlowModuleSummary>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not checked by the compiler, so a value of another type fails only here at runtime.
        val response = value as ListContactFlowModulesResponse
        response.contactFlowModulesSummaryList?.forEach { collector.emit(it) }
    }
}
