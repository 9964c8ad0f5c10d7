/*
 * Data holder with a description label and phone, extending ClickListenerFactory.
 */
package checkout.spay

internal data class ConfirmAttemptsExhausted(val description: BnplDateLabel, val phone: String): ClickListenerFactory()
