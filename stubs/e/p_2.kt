// The shrunk build's name for kotlinx.coroutines.flow.Flow (a library class, not a stand-in): the merged FlowBlock
// lambda names it so.
package e

typealias p_2 = kotlinx.coroutines.flow.Flow<Any?>
