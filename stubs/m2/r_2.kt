// The shrunk build's name for kotlinx.coroutines.flow.FlowCollector (a library class, not a stand-in): the merged FlowBlock
// lambda names it so.
package m2

typealias r_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
