// Stand-in for the bank pay SDK's input of the pay step use case, which can't be had: only the
// type.
package checkout.spay

class StepEvent
