/*
 * Pairs a BnplDateLabel with a phone, which is also passed to ClickListenerFactory.
 */
package checkout.spay

data class CreateOtpBundleNotFoundError(
    val description: BnplDateLabel,
    val phone: String,
) : ClickListenerFactory(phone)
