// Stand-in for the bank pay SDK's mapping collector (payment.flow), which can't be had: hands
// every value on unchanged; variant is the SDK's mapping number.
package payment.flow

import kotlinx.coroutines.flow.FlowCollector

class MappedCollector(private val downstream: FlowCollector<Any?>, val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
