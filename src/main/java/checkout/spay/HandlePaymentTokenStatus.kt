package checkout.spay

/**
 * Handles the result of the payment token request.
 *
 * @property result result of the payment token request
 */
internal data class HandlePaymentTokenStatus(val result: ScreenState) : Result2()
