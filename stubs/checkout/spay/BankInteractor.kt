// Stand-in for the bank pay SDK class checkout.spay.BankInteractor (the bank choice interactor), which can't be had: only what
// its switching providers use.
package checkout.spay

import spay.sdk.domain.model.MerchantData

class BankInteractor(
    val merchantData: MerchantData,
    val tracker: AnalyticsTracker,
    val api: ApiClient,
    val bankList: BankList,
    val logger: EventLogger,
    val otpStorage: OtpStorage,
    val flags: FeatureFlags,
)
