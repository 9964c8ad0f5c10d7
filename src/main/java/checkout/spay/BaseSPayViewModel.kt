package checkout.spay

/**
 * Base view model of the SPay screens.
 *
 * @property sPaySdkReducer SDK reducer, also passed to the parent view model
 */
internal abstract class BaseSPayViewModel(
    metricFacade: MetricFacade?,
    sPayDataContract: SPayDataContract,
    val sPaySdkReducer: PermissionType,
) : BaseSPayViewModel2(metricFacade, sPayDataContract, sPaySdkReducer)
