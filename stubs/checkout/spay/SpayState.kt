// Stand-ins for the bank pay SDK's state store, repositories and results (checkout.spay), which
// can't be had: only the members the SDK's files call. The gateway can't be reached, so the
// repositories answer with the unpaid gateway stand-in.
package checkout.spay

import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.SPaySdkConfig
import spay.sdk.domain.model.response.SdkAuthResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The payment state with the card chosen for it. */
data class PaymentStateWrapper(
    val state: Any?,
    val selectedCard: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
    val isProcessing: Boolean,
)

/** State before any payment step. */
object InitialPaymentState

/** Status of the stored payment; a terminal one ends the flow. */
abstract class StorageStatus
abstract class TerminalStatus : StorageStatus()

/** What the SDK's storage holds. */
data class StorageState(val status: Any? = null, val stage: Any? = null, val data: Any? = null)

/** Storage of the SDK's state. */
interface SPayStorage

class SPayStorageImpl : SPayStorage, Marker {
    val state = MutableStateFlow(StorageState())
    val paymentState = MutableStateFlow<Any?>(PaymentStateWrapper(InitialPaymentState, null, false))
}

class UnexpectedStateException(message: String) : IllegalStateException(message)

/** Initial state of the bonuses error screen. */
data class SPayInitState(val caller: CallerInfo)

/** Holds the chosen pay strategy. */
class StrategyHolder(val state: MutableStateFlow<PayStrategy> = MutableStateFlow(PayStrategy.BasePay)) {
    /** The chosen strategy; setting it sets the state. */
    var value: PayStrategy
        get() = state.value
        set(value) {
            state.value = value
        }
}

class DefaultPaymentState(val strategyHolder: StrategyHolder = StrategyHolder()) : PaymentState

/** What a payment step may consult. */
class PaymentContext(val featuresHandler: FeatureToggles)

/** Auth and binding calls of the gateway. */
interface AuthRepository2 {
    /** The binding session for the bank's auth code; the gateway answers unpaid. */
    suspend fun getBindingSessionId(body: spay.sdk.domain.model.request.BindingSessionIdRequestBody): Any? =
        UnpaidSPayApi.getBindingSessionId(body)

    /** Pays the order online; billing is not rebuilt, so the gateway answers unpaid. */
    suspend fun payOnline(body: spay.sdk.domain.model.request.PayOnlineRequestBody): Any? = UnpaidSPayApi.payOnline(body)

    /** The order to pay; the gateway answers unpaid. */
    suspend fun getPaymentOrder(body: spay.sdk.domain.model.request.PaymentOrderRequestBody): Any? =
        UnpaidSPayApi.getPaymentOrder(body)

    suspend fun request(body: SdkAuthRequestBody): ContentResponse<SdkAuthResponseBody>
    suspend fun confirmBindingOtp(body: ConfirmBindingOtpRequestBody): ContentResponse<Any?>
    suspend fun createBindingOtp(
        request: spay.sdk.domain.model.request.CreateBindingOtpRequestBody,
        fromOtpView: Boolean,
    ): ContentResponse<spay.sdk.domain.model.response.CreateBindingOtpResponseBody>
}

/** Outcomes of the auth use case. */
data class AuthSuccess(val body: SdkAuthResponseBody)
data class ApiErrorResult(val error: ErrorEntity.ApiError)
class TimeoutResult
data class ErrorResult(val message: Any?)

/** Loads the SDK's remote config. */
interface SdkConfigLoader {
    suspend fun fetchConfig(): SPaySdkConfig?
}

/** Source of the SDK's remote content. */
interface ContentSource

/** The remote config service can't be reached: it answers with no internet, so features stay off. */
open class RemoteContentSource : ContentSource {
    open suspend fun loadSdkConfig(): ContentResponse<SPaySdkConfig> = ContentResponse.Failure(ErrorEntity.NoInternet)
}

/** A callback the SDK hands between screens; its callback can't cross a parcel and comes back empty. */
class ParcelableCallback(val callback: Any? = null) : android.os.Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ParcelableCallback> = ParcelableCallbackCreator()
    }
}

/** What a pay-online request carries. */
data class PayOnlineParams(val body: spay.sdk.domain.model.request.PayOnlineRequestBody)

/** Pays an order. Billing is not rebuilt: every payment is answered unpaid. */
open class PaymentRepository {
    open suspend fun payOnline(params: PayOnlineParams, collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        collector.emit(ContentResponse.Failure(ErrorEntity.ApiError("402", "unpaid")))
    }
}

/** The SDK's reducer of screen events. */
interface SPaySdkReducer : PermissionType

/** Stored data carrying the caller's callback. */
data class CallbackData(val callback: Any?)
