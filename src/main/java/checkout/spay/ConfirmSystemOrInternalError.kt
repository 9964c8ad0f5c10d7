/*
 * Carries a `BnplDateLabel` description as a `ClickListenerFactory` subtype.
 */
package checkout.spay

internal data class ConfirmSystemOrInternalError(val description: BnplDateLabel) : ClickListenerFactory()
