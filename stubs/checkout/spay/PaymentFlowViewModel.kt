// Stand-in for the bank-pay SDK class PaymentFlowViewModel (checkout.spay), which can't be had; billing is not rebuilt.
// Only the members app/constants/CallbackDispatcher.kt uses, and the constructor PaymentFactory calls.
package checkout.spay

import androidx.lifecycle.ViewModel

/** The pay flow's view model: the data of the payment in progress. */
class PaymentFlowViewModel() : ViewModel() {
    val session: SPayDataContract = SPayDataContractImpl()

    /** As the SDK's switching provider builds it; the flow's session is its own. */
    constructor(
        metricFacade: MetricFacade, dataContract: SPayDataContract, orderDataSource: OrderDataSource,
        reducer: PermissionType, router: NavigationRouter, uiStateMapper: UiStateMapper,
    ) : this()
}
