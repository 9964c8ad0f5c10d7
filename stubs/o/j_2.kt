// The shrunk build's name for coil.request.ImageRequest (a library class, not a stand-in): the merged FlowBlock
// lambda names it so.
package o

typealias j_2 = coil.request.ImageRequest
