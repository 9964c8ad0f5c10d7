// The shrunk build's name for kotlinx.coroutines.flow.StateFlow (a library class, not a stand-in): the merged FlowBlock
// lambda names it so.
package p2

typealias Y_2 = kotlinx.coroutines.flow.StateFlow<Any?>
