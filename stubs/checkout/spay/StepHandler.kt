// Stand-in for the bank pay SDK's pay step use case, which can't be had: it runs the event with the
// given collector or context.
package checkout.spay

interface StepHandler {
    suspend fun handle(event: StepEvent, emitter: Any?)
}
