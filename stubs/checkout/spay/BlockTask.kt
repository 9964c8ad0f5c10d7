// Stand-in for the bank pay SDK's task that wraps a block, which can't be had: it holds the block,
// which it does not run.
package checkout.spay

class BlockTask(val block: Any?)
