/*
 * Runs the repository's online payment with the stored parameters, sending its output to the given
 * collector.
 */
package checkout.spay

internal class StateCollector(
    private val repository: PaymentRepository,
    private val data: PayOnlineParams,
    private val callback: kotlinx.coroutines.flow.FlowCollector<Any?>
) {
    suspend fun collect() {
        repository.payOnline(data, callback)
    }
}
