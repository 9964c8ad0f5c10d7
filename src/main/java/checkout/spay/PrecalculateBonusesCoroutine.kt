/*
 * Picks the bonus amount for a payment from the strategy, feature toggles and the selected card's
 * precalculated bonuses.
 */
package checkout.spay

import spay.sdk.domain.model.PayStrategy

suspend inline fun precalculateBonusesCoroutine(
    cardInfo: PaymentStateWrapper,
    bonusAmount: Int,
    paymentStrategy: PayStrategy,
    featuresHandler: FeatureToggles
): Int {
    // The first matching branch wins, so PayWithBonuses with ONE_OF disabled falls through to the
    // S_BONUSES card-based branch, or to 0.
    return when {
        paymentStrategy == PayStrategy.PayWithBonuses &&
                SPayUtils.isBonusesPaymentEnabled(featuresHandler, BonusMode.ONE_OF) ->
            bonusAmount
        paymentStrategy is PayStrategy.PayWithPaymentAccount -> 0
        SPayUtils.isTagEnabled(featuresHandler, FeatureTag.S_BONUSES, null) ->
            ScreenState.parseBonusAmount(cardInfo.selectedCard?.precalculateBonuses)
        else -> 0
    }
}
