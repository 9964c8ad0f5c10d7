/*
 * Holds a description and phone; phone also goes to the superclass.
 */
package checkout.spay

data class CreateOtpOrderNotFoundError(
    val description: BnplDateLabel,
    val phone: String,
) : ClickListenerFactory(phone)
