/*
 * Requires the stored payment state to be ShowPayBonusesError at construction, keeps that state's
 * caller as the initial state, and forwards two fixed confirmation outcomes to the reducer.
 */
package checkout.spay

internal class SPayInitViewModel(
  metricFacade: MetricFacade,
  sPayDataContract: SPayDataContract,
  sPaySdkReducer: PermissionType,
  sPayStorage: Marker,
) : BaseSPayViewModel(metricFacade, sPayDataContract, sPaySdkReducer) {

  val sPaySdkReducer2: PermissionType = sPaySdkReducer

  val initialState: SPayInitState

  init {
    val paymentState = (sPayStorage as SPayStorageImpl).paymentState
    val state = (paymentState.value as PaymentStateWrapper).state
    if (state !is ShowPayBonusesError) {
      // Any other state makes construction fail, with the wrapper's text in the message.
      throw UnexpectedStateException((paymentState.value as PaymentStateWrapper).toString())
    }
    initialState = SPayInitState(state.caller)
  }

  fun proceedToFailure() = sPaySdkReducer2.dispatch(ConfirmationOutcome.FAILURE)

  fun proceedToPaymentComplete() = sPaySdkReducer2.dispatch(ConfirmationOutcome.PAYMENT_COMPLETE)
}
