/*
 * Confirms a card-binding OTP and dispatches the resulting screen: a loading screen first, then an
 * OTP screen or an error. Reducer and repository come from the state and are cast to concrete
 * types, so other implementations throw.
 */
package checkout.spay

import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState

suspend fun confirmBindingOtpCoroutine(
  state: LinkClickListener,
  params: ConfirmBindingOtpCodeUseCaseRequestParams,
  scope: kotlinx.coroutines.flow.FlowCollector<*>,
) {
  val permissionType = state.reducer as PermissionType
  permissionType.dispatch(ShowLoadingScreen(DefaultLoadingStatus()))
  val action = when (
    val response = (state.repository as AuthRepository2).confirmBindingOtp(params.request)
  ) {
    is ContentResponse.Failure -> {
      if (response.error is ErrorEntity.NoInternet) {
        // The retry wraps a continuation over the same state, params and collector, so the request
        // can be repeated.
        NoInternetError(RetryRequest(PaymentFlowContinuation(state, params, scope, null, 8) as suspend () -> Unit))
      } else {
        // Errors without a numeric API code fall back to code 2.
        val otpState = confirmationOneTimePasswordState(
          params.mobilePhone,
          (response.error as? ErrorEntity.ApiError)?.errorCode?.toIntOrNull() ?: 2,
        )
        when {
          otpState is OtpInputErrorState || otpState is OtpResendState -> {
            ShowOtpScreen(
              otpState,
              params.timerTime,
            )
          }
          else -> ShowErrorScreen(response.error)
        }
      }
    }
    is ContentResponse.Success -> {
      // Success always uses code 0.
      ShowOtpScreen(
        confirmationOneTimePasswordState(
          params.mobilePhone,
          0,
        ),
        params.timerTime,
      )
    }
  }
  permissionType.dispatch(action)
}
