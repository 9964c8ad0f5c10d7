/*
 * Data holder with a description label and phone, passing the phone to ClickListenerFactory.
 */
package checkout.spay

internal data class CreateOtpTimeoutError(val description: BnplDateLabel, val phone: String) : ClickListenerFactory(phone)
