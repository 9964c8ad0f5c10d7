// Stand-in for the bank pay SDK's flow wrapper (payment.flow), which can't be had: hands on every
// value of the flow it wraps; mode is the SDK's variant number.
package payment.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestRunner<T>(val upstream: Flow<T>, val mode: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(collector)
    }

    /** Runs the flow into collector (the SDK's name for collect). */
    suspend fun run(collector: FlowCollector<T>) = collect(collector)

    /** The same, under the SDK's other name. */
    suspend fun process(collector: FlowCollector<T>) = collect(collector)
}
