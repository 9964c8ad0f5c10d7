// The shrunk build's name for kotlinx.coroutines.CoroutineScope (a library class, not a stand-in): the merged FlowBlock
// lambda names it so.
package m2

typealias v_2 = kotlinx.coroutines.CoroutineScope
