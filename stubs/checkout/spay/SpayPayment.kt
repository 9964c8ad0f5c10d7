// Stand-ins for the pieces of the bank pay SDK that its payment view model is built from
// (checkout.spay), which can't be had: only the members the view model calls. Billing is not
// rebuilt, and the caller's result callback is the only way out.
package checkout.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody

/** Holds what the SDK's caller handed in: the result callback. */
object SPaySdkHolder {
    @JvmStatic
    var paymentCallback: ((PaymentResult) -> Unit)? = null
}

/** Data of the payment in progress. */
class SPayDataContractImpl : SPayDataContract {
    override val payStrategy = StrategyHolder()
    override var requestCount: Int = 0
    override val sessionCleared = MutableStateFlow(false)
    val stage = MutableStateFlow<Int?>(null)

    override fun updateStage(stage: Int) {
        this.stage.value = stage
    }
    val orderId = MutableStateFlow<String?>(null)
    var merchantData: MerchantData? = null

    /** Feature toggles of the remote config; none received, so every feature is off. */
    val config = FeatureToggles()
    val sessionId = MutableStateFlow(SessionIdEvent(""))

    /** The binding's data for its OTP request, and the kept cards and binding requests. */
    val bindingOtp = MutableStateFlow<Any?>(null)
    val cardsState = MutableStateFlow<CardsState?>(null)
    val payBindingOtpRequest = MutableStateFlow<spay.sdk.domain.model.request.PayBindingOtpRequestBody?>(null)

    /** Device metadata for the gateway; the fingerprint collector is not wired, so there is none. */
    fun metaData(): String? = null
}

/** The reducer of the SDK's state. */
class SPaySdkReducerImpl : SPaySdkReducer {
    val events = MutableStateFlow<Any?>(null)

    override fun dispatch(event: Any) {
        events.value = event
    }
}

/** Clears the payment state. */
object ClearStateAction

/** Screen events the SDK's view models post. */
class UiBus

/** Shows and hides the SDK's loading state. */
class ViewModelLoadingHelper

class AuthHandler

class MerchantHandler

class SPayDataSource

class SPayEffectHandler

class SPayActions

class PaymentRouter

/** Card calls of the gateway. */
interface CardsRepository {
    suspend fun getApiKey(): String?
}

/** State of the SDK's features. */
class FeaturesState(val isFeatureEnabled: Boolean)

class FeaturesHandler {
    var state: FeaturesState? = null
}

/** Options the merchant set. */
class MerchantOptions(val enableOutsideTouchCancelling: Boolean)

interface SpaySdkMerchantOptionsRepository

class SpaySdkMerchantOptionsRepositoryImpl : SpaySdkMerchantOptionsRepository {
    var config: MerchantOptions? = null
}

object MerchantOptionsNotSetException : IllegalStateException("Merchant options are not set")

object MerchantDataNotSetException : IllegalStateException("Merchant data is not set")

/** Loads the SDK's remote config. */
interface SPaySdkConfigRepository {
    suspend fun load()
}

/** A config result and how its errors are logged. */
object LogErrorPolicy

data class ResultContent(val policy: Any?)

data class ResultOf(val content: ResultContent)

/** A session of the payment screen. */
open class PaymentSession {
    open fun start() = Unit
}

/** A card picked for the order. */
data class MdCard(val id: String?)

data class MdParamsWithCard(val card: MdCard?)

/** What the auth step sends. */
data class SdkAuthParams(
    val authorization: String?,
    val session: PaymentSession,
    val listOfCardsRequestBody: ListOfCardsRequestBody,
    val sdkAuthRequestBody: SdkAuthRequestBody?,
)

/**
 * Base of the payment view models: keeps the data contract, takes screen events, and runs the
 * close action when the screen closes.
 */
abstract class SPayBaseViewModel(
    val uiBus: UiBus,
    val dataContract: SPayDataContract,
    val loadingHelper: ViewModelLoadingHelper,
    val reducer: SPaySdkReducer,
) : ViewModel() {
    var closeAction: (() -> Unit)? = null

    open fun handleEvent(event: ScreenState) = Unit
}
