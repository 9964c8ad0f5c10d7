/*
 * Maps the storage state flow through three layers into a StateFlow<Int> of resource ids. The flow
 * is shared in viewModelScope while subscribed, starting from the screen title. Construction
 * throws unless the stored stage is an OtpStage.
 */
package checkout.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

internal class SPayViewModel(
    metricFacade: MetricFacade?,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: PermissionType,
    sPayStorage: Marker
) :  BaseSPayViewModel(metricFacade, sPayDataContract, sPaySdkReducer) {

    @JvmField
    val titleResId: Int = R.string.spay_screen_title

    @JvmField
    val store: StateFlow<Int>

    init {
        // The storage must be an SPayStorageImpl; any other Marker throws ClassCastException.
        val storageState = (sPayStorage as SPayStorageImpl).state
        val source = StateFlowMapper(storageState, 0)
        val mapped = FlowMapper(source, 0)
        store = ViewModelFlowMapper(2, mapped, this).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), R.string.spay_screen_title)
        // Fails fast when the stored state is not at the stage this screen expects
        if ((storageState.value as StorageState).stage !is OtpStage) {
            throw UnexpectedStateException((storageState.value as StorageState).toString())
        }
    }
}
