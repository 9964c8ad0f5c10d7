/*
 * A view model that reads the storage state once at construction and exposes the stored callback,
 * wrapped as a ParcelableCallback, in cardSource.
 */
package checkout.spay

internal class SPayDataViewModel(
    authManager: MetricFacade?,
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: SPaySdkReducer,
    sPayStorage: SPayStorage
) : BaseSPayViewModel(
    authManager,
    sPayDataContract,
    sPaySdkReducer
) {

    /**
     * Evaluated during construction, so building this view model throws unless storage already
     * holds CallbackData.
     */
    val cardSource = createCardSource(sPayStorage)

    private fun createCardSource(sPayStorage: SPayStorage): ParcelableCallback {
        // Any SPayStorage other than SPayStorageImpl fails this cast with a ClassCastException.
        val state = (sPayStorage as SPayStorageImpl).state
        val data = state.value.data
        if (data !is CallbackData) {
            throw UnexpectedStateException(state.value.toString())
        }
        return ParcelableCallback(data.callback)
    }
}
