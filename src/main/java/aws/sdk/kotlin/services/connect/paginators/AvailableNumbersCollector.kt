/*
 * Flattens each SearchAvailablePhoneNumbersResponse page into single AvailableNumberSummary items
 * for the wrapped collector.
 */
package aws.sdk.kotlin.services.connect.paginators

import aws.sdk.kotlin.services.connect.model.AvailableNumberSummary
import aws.sdk.kotlin.services.connect.model.SearchAvailablePhoneNumbersResponse
import kotlinx.coroutines.flow.FlowCollector

class AvailableNumbersCollector<in T>(private val collector: FlowCollector<AvailableNumberSummary>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as SearchAvailablePhoneNumbersResponse
        // Each emit suspends until the downstream collector takes the item, and a null list skips
        // the page.
        response.availableNumbersList?.forEach { collector.emit(it) }
    }
}
