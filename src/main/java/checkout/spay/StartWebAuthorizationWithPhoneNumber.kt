/*
 * An SPayEvent whose only data is a phone number string.
 */
package checkout.spay

data class StartWebAuthorizationWithPhoneNumber(val number: String) : SPayEvent()
