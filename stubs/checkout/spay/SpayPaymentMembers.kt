// Stand-ins for what the bank pay SDK's payment view model hands its split-out suspend bodies
// (PayWithBinding/FetchCards/LoadCards continuations) and PaymentViewModel does not hold
// (checkout.spay): the cards interactor and the binding navigator talk to the SDK's gateway, which
// can't be had. Billing is not rebuilt: a requested order or binding payment is only recorded and
// stays unpaid, and no card list comes back.
package checkout.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.MerchantData
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PayBindingOtpRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody
import kotlin.coroutines.CoroutineContext

/** The data of the payment in progress, under the name the split-out bodies use. */
typealias SPayContext = SPayDataContractImpl

/** The feature tags of the remote config, under the name the split-out bodies use. */
typealias PaymentFeature = FeatureTag

/** The bonus payment modes, under the name the split-out bodies use. */
typealias BonusesMode = BonusMode

/** The view model's data contract, under the name the split-out bodies read it by. */
internal val PaymentViewModel.contextData: SPayDataContract get() = dataContract

/** The merchant's data; throws MerchantDataNotSetException when it was never supplied. */
internal fun PaymentViewModel.merchantData(): MerchantData =
    (contextData as SPayContext).merchantData ?: throw MerchantDataNotSetException

/** The id of the gateway session; empty until a session starts. */
internal val PaymentViewModel.sessionId: StateFlow<SessionIdEvent> get() = (contextData as SPayContext).sessionId

/** The feature toggles of the remote config. */
internal val PaymentViewModel.config: FeatureToggles get() = (contextData as SPayContext).config

internal val PaymentViewModel.interactor: CardsInteractor get() = CardsInteractor(contextData as SPayContext)

internal val PaymentViewModel.sharedNavigator: PayBindingNavigator
    get() = PayBindingNavigator(contextData as SPayContext)

/** Asks for the order to be paid with the card; the action is recorded and the order stays unpaid. */
internal fun PaymentViewModel.payOrder(card: ListOfCardsResponseBody.PaymentToolInfo.Tool, isRequestOTPRequired: Boolean) {
    reducer.dispatch(PerformPayOrderAction(isRequestOTPRequired, card, null, null))
}

/** The bodies of one cards request; a null body is a request the features leave out. */
data class FetchCardsRequest(
    val getCardsRequestBody: ListOfCardsRequestBody,
    val paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody?,
    val spasiboBonusesRequestBody: SpasiboBonusesRequestBody?,
    val dataToken: String?,
)

/** Where a cards screen stands. */
class CardsState(val request: FetchCardsRequest? = null)

/** Sends the cards request; the gateway can't be had, so the request is kept and no card comes. */
class CardsInteractor(private val context: SPayContext) {
    /** As the SDK's switching provider builds it, over a payment context of its own. */
    constructor(
        config: SessionConfig, api: ApiClient, cardStore: CardStore, tracker: AnalyticsTracker,
        flags: FeatureFlags, logger: EventLogger, tokenStorage: TokenStorage,
    ) : this(SPayContext())

    suspend fun fetchCards(request: FetchCardsRequest, dispatcher: CoroutineContext) {
        withContext(dispatcher) { context.cardsState.value = CardsState(request) }
    }
}

/** Asks for the binding payment's OTP; the gateway can't be had, so the request is kept, unpaid. */
class PayBindingNavigator(private val context: SPayContext) {
    suspend fun requestPayBindingOtp(body: PayBindingOtpRequestBody, dispatcher: CoroutineContext) {
        withContext(dispatcher) { context.payBindingOtpRequest.value = body }
    }
}

/** What the binding payment's OTP request carries: the binding's data, none until it is set. */
fun SPayContext.bindingOtpData(): Any? = bindingOtp.value
