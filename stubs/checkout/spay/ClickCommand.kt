// Stand-in for the bank pay SDK's input of a binding use case that a retry repeats, which can't be
// had: only the type.
package checkout.spay

class ClickCommand
