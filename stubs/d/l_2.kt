// The shrunk build's name for coil.ImageLoader (a library class, not a stand-in): the merged FlowBlock
// lambda names it so.
package d

typealias l_2 = coil.ImageLoader
