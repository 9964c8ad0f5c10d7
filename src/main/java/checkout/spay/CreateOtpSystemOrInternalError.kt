/*
 * Holds a description label and a phone; the phone also goes to the base constructor.
 */
package checkout.spay

internal data class CreateOtpSystemOrInternalError(
    val description: BnplDateLabel,
    val phone: String,
) : ClickListenerFactory(phone)
