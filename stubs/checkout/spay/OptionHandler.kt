// Stand-in for the bank pay SDK's payment option use case, which can't be had: it runs the event
// with the given collector or context.
package checkout.spay

interface OptionHandler {
    suspend fun handle(event: OptionEvent, emitter: Any?)
}
