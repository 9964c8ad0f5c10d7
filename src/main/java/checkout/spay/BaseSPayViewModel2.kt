/*
 * Abstract view model base that exposes a metric facade and a data contract to its subclasses.
 */
package checkout.spay

import androidx.lifecycle.ViewModel

internal abstract class BaseSPayViewModel2(
    val metricFacade: MetricFacade?,
    val sPayDataContract: SPayDataContract,
    sPaySdkReducer: PermissionType
) : ViewModel() {

    /**
     * Each listed state maps to Unit, so the base handling does nothing until a subclass overrides
     * it.
     */
    open fun handleState(state: ScreenState) {
        when (state) {
            ScreenStates.NINTH -> Unit
            ScreenStates.SIXTH -> Unit
            ScreenStates.TENTH -> Unit
            ScreenStates.SEVENTH -> Unit
            ScreenStates.FIFTH -> Unit
            ScreenStates.EIGHTH -> Unit
        }
    }

}
