// Stand-in for the bank pay SDK's block over an input of the second source, which can't be had: it
// holds what it is made from; completion is the coroutine it would resume.
package checkout.spay

class SecondaryInputBlock(val source: SecondaryBlockSource, val input: BlockInput, val emitter: Any?, completion: kotlin.coroutines.Continuation<*>?)
