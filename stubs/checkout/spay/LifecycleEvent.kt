// Stand-in for the bank pay SDK's lifecycle events its pay-in-parts schedule page sends to its
// view model (checkout.spay), which can't be had.
package checkout.spay

enum class LifecycleEvent { AppStart, AppStop }
