/*
 * Pairs a BnplDateLabel description with a phone string as a ClickListenerFactory subtype.
 */
package checkout.spay

data class ConfirmWrongCode(
        val description: BnplDateLabel,
        val phone: String
) : ClickListenerFactory()
