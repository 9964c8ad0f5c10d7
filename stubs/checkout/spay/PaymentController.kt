// Stand-in for the bank pay SDK class checkout.spay.PaymentController (the payment controller; billing is not rebuilt), which can't be had: only what
// its switching providers use.
package checkout.spay

class PaymentController(
    val paymentState: PaymentState,
    val orderInfoRepository: OrderInfoRepository,
    val paymentPlanRepository: PaymentPlanRepository,
    val savedState: PaymentState,
    val dataContract: SPayDataContract,
    val storage: Marker,
    val userSettings: UserSettingsStorage,
    val deviceInfo: DeviceInfo,
)
