/*
 * Turns ListInstanceAttributesResponse pages into individual Attribute items by forwarding each
 * one to the wrapped collector.
 */
package aws.sdk.kotlin.services.connect.paginators

import aws.sdk.kotlin.services.connect.model.Attribute
import aws.sdk.kotlin.services.connect.model.ListInstanceAttributesResponse
import kotlinx.coroutines.flow.FlowCollector

class AttributesCollector<in T>(private val collector: FlowCollector<Attribute>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value of another type fails this cast with ClassCastException.
        val response = value as ListInstanceAttributesResponse
        response.attributes?.forEach { collector.emit(it) }
    }
}
