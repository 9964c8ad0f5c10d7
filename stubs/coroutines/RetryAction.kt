// The bank pay SDK's retry emitter, which can't be had under this name: it is the collector that
// takes the screen actions of the retried use case.
package coroutines

typealias RetryAction = kotlinx.coroutines.flow.FlowCollector<*>
