/*
 * Holds a phone string and hands the same value to its parent constructor.
 */
package checkout.spay

data class ConfirmSuccess(
    val phone: String
): ClickListenerFactory(phone)
