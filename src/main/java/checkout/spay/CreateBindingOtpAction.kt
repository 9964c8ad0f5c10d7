/*
 * Runs the binding OTP request: it emits a loading state, calls the repository, and emits one
 * result. Success becomes OtpCreated built from the response phone and card number; a no-internet
 * failure becomes NoInternetError with a retry action; any other failure becomes ErrorResult.
 */
package checkout.spay

import coroutines.RetryAction
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.otp.creationOneTimePasswordState

internal suspend fun createBindingOtpAction(
    presenter: LinkClickListener,
    params: CreateBindingOtpParams,
    retryAction: RetryAction
) {
    presenter.permission.tryEmit(ShowLoadingScreen(LoadingStarted()))
    val result = when (val response = presenter.repository.createBindingOtp(
        request = params.request,
        fromOtpView = params.fromOtpView
    )) {
        is ContentResponse.Success -> {
            // A success with null data throws here.
            with(response.data!!) {
                val state = creationOneTimePasswordState(
                    mobilePhone,
                    0,
                    cardNumber = cardNumber
                )
                OtpCreated(state)
            }
        }
        is ContentResponse.Failure -> {
            when (response.error) {
                is ErrorEntity.NoInternet -> {
                    // The retry continuation keeps the same presenter, params and retryAction, so
                    // a retry repeats this request.
                    val action = RetryRequest(PaymentFlowContinuation(presenter, params, retryAction, null, 14) as suspend () -> Unit)
                    NoInternetError(action)
                }
                else -> ErrorResult(response.error)
            }
        }
    }

    presenter.permission.tryEmit(result)
}
