/*
 * Can serve as a flow body: each call runs two `emit` calls in sequence, so the second waits until
 * the collector has handled the first.
 */
package checkout.spay

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits null into the collector twice.
 */
internal class RepeatSuspendLambda : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val count = 2
        var index = 0

        while (index < count) {
            collector.emit(null)

            index++
        }
    }
}
