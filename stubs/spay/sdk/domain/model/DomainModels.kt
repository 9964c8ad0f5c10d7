// Stand-in for the bank pay SDK's domain models (spay.sdk.domain.model), which can't be had.
package spay.sdk.domain.model

sealed class PayStrategy {
    object BasePay : PayStrategy()
    object PayWithBinding : PayStrategy()
    object PayWithBonuses : PayStrategy()
    object PayWithPartsOnly : PayStrategy()
    object PartsStartPay : PayStrategy()
    object PayWithPaymentAccount : PayStrategy()
    object PayWithPhoneNumber : PayStrategy()
}

data class MerchantData(
    val merchantLogin: String? = null,
    val orderId: String? = null,
    val authorization: String? = null,
    val appPackage: String? = null,
    val apiKey: String? = null,
    val phoneNumber: String? = null,
)

enum class HelperScenario { BNPL, DEFAULT }

data class FakeBankAuthData(val isFake: Boolean, val state: String?, val nonce: String?, val deviceId: String?)

data class OrderScreenOutcome(val state: Any?, val first: Any?, val second: Any?)

data class BnplPaymentData(val apiKey: String? = null, val merchantLogin: String? = null) {
    companion object {
        @JvmField
        var bnplPaymentData: BnplPaymentData = BnplPaymentData()
    }
}
