package predicates

import functions.ConnectionBlock
import nodes.ElementNode
import nodes.TreeNode
import blocks.ItemBlock
import blocks.ListBlock

class NodeKindPredicate private constructor(private val kind: Int) : ConnectionBlock {

    companion object {
        /**
         * Matches a node whose listener is an ItemBlock holding a ListBlock.
         */
        val STRICT = NodeKindPredicate(0)

        /**
         * Matches a node whose listener is a ListBlock or an ItemBlock.
         */
        val LOOSE = NodeKindPredicate(1)
    }

    /**
     * Any kind other than 0 behaves as LOOSE. An argument that is not a TreeNode throws
     * ClassCastException, and the Boolean result is returned boxed as Any.
     */
    override fun invoke(o: Any): Any = when (kind) {
        0 -> {
            val node: ElementNode = o as TreeNode
            val h = node.getHolder().getListener()
            (h is ItemBlock) && (h.getBlock() is ListBlock)

        }
        else -> {
            val node: ElementNode = o as TreeNode
            val h = node.getHolder().getListener()
            (h is ListBlock) || (h is ItemBlock)
        }
    }
}
