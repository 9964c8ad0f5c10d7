// The shrunk build's name for kotlinx.coroutines.flow.MutableStateFlow (a library class, not a stand-in): the merged FlowBlock
// lambda names it so.
package p2

typealias I_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
