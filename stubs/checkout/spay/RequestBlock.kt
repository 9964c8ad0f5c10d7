// Stand-in for the bank pay SDK's block over a request of the first source, which can't be had: it
// holds what it is made from; completion is the coroutine it would resume.
package checkout.spay

class RequestBlock(val source: PrimaryBlockSource, val request: BlockRequest, val emitter: Any?, completion: kotlin.coroutines.Continuation<*>?)
