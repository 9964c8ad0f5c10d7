/*
 * View event carrying a suspend function for its handler to call.
 */
package checkout.spay

data class NoInternetConnectionError(
    val caller: suspend () -> Unit
) : ViewEvent()
