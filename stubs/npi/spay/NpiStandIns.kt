// Stand-ins for the bank pay SDK's merged collectors, session events and metric transport (npi.spay),
// which can't be had: the collectors take each value and drop it, the event stream keeps what it is
// offered, and the transport holds a plain OkHttp client.
package npi.spay

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.OkHttpClient

/** The SDK's merged flow collector; index picks its variant. */
class SwitchLambda(val target: Any?, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** The same, under another merged name. */
class SwitchCollector(val target: Any?, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** The same, under another merged name. */
class SwitchRelay(val target: Any?, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** The same, under another merged name. */
class SwitchHandler(val target: Any?, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** The relay that hands a shared flow's values on to collector, holding its state in ref. */
class Companion(val index: Int, val ref: Any?, val collector: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}

/** Run when a callback channel closes: takes the listener off registry. */
class CloseAction(val registry: Any?, val index: Int) : () -> Unit {
    override fun invoke() {
        (registry as? registry.ListenerRegistry)?.listener = null
    }
}

/** The session's event stream. */
class EventStreamImpl {
    val events: MutableList<Any?> = mutableListOf()

    fun offer(event: Any?): Boolean = events.add(event)
}

/** The event sent when the session finishes in time. */
object CompletedEvent

/** Thrown when the session does not finish in time. */
object SessionTimeoutException : Exception()

/** Sends metric events over HTTP. */
class MetricTransport(val clientHolder: ClientHolder = ClientHolder()) {
    class ClientHolder(val okHttpClient: OkHttpClient = OkHttpClient())
}
