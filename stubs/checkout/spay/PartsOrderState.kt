// Stand-in for the bank pay SDK's enum of the pay-in-parts order screen's choice (checkout.spay),
// which can't be had: FragmentClickListener reads it as ProgressState.
package checkout.spay

enum class PartsOrderState { STATE_INSTALLMENT, STATE_BNPL }
