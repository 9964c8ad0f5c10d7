// The shrunk build's name for coil.target.ViewTarget (a library class, not a stand-in): the merged FlowBlock
// lambda names it so.
package q

typealias a_2 = coil.target.ViewTarget<*>
