// Stand-ins for the bank pay SDK's binding-OTP confirmation parts (checkout.spay), which can't be
// had: the use case's holder of reducer and repository, the screen actions it dispatches and the
// OTP states it tells apart. Billing is not rebuilt: the stand-in API answers every request as
// unpaid.
package checkout.spay

import spay.sdk.domain.model.response.ErrorEntity

/** Holds what the SDK's binding use cases work with: the state reducer and the gateway. */
class LinkClickListener(val reducer: Any?, val repository: AuthRepository2)

/** Shows the OTP screen in the given state, with the resend timer. */
data class ShowOtpScreen(val state: Any?, val timerTime: Long)

/** Shows the error screen for the given error. */
data class ShowErrorScreen(val error: ErrorEntity)

/** Shows the no-connection screen; its retry repeats the failed request. */
data class NoInternetError(val retry: Any?)

/** A retry of a request, handed to the no-connection screen. */
data class RetryRequest(val action: suspend () -> Unit)

/** OTP state: the code entered was wrong. */
class OtpInputErrorState

/** OTP state: a new code may be asked for. */
class OtpResendState
