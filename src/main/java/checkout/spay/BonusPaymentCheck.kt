/*
 * Decides whether the chosen pay strategy counts as a bonus payment: always true for
 * payment-account payments, and true for bonus payments only when ONE_OF bonus mode is enabled.
 */
package checkout.spay

import spay.sdk.domain.model.PayStrategy

class BonusPaymentCheck(
    private val screenState: PaymentState,
    private val paymentState: PaymentContext
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Both casts throw ClassCastException unless screenState is a DefaultPaymentState.
        return (
            (screenState as DefaultPaymentState).strategyHolder.state.value == PayStrategy.PayWithBonuses &&
                SPayUtils.isBonusesPaymentEnabled(paymentState.featuresHandler, BonusMode.ONE_OF)
            ) ||
            (screenState as DefaultPaymentState).strategyHolder.state.value == PayStrategy.PayWithPaymentAccount
    }
}
