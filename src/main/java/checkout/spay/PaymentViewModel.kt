/*
 * Backs the payment screen. It derives flows from the shared `SPayStorageImpl` state to tell
 * whether outside touches and the payment view are active, builds auth request parameters, and
 * reports an outcome when the screen closes. Construction reads the merchant options and starts
 * loading the SDK config on the default dispatcher, so the options must be set before this view
 * model is created. On the Closed event the callback receives either the stored result or a Cancel
 * result, and non-terminal state is then cleared.
 */
package checkout.spay

import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import spay.sdk.api.PaymentResult
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.SdkAuthRequestBody

internal class PaymentViewModel(
    private val sPayStorage: SPayStorage,
    sPayDataContract: SPayDataContract,
    private val sPaySdkReducer: SPaySdkReducer,
    ub: UiBus,
    nb: ViewModelLoadingHelper,
    private val authHandler: AuthHandler,
    private val merchantHandler: MerchantHandler,
    private val sPayDataSource: SPayDataSource,
    private val sPayEffectHandler: SPayEffectHandler,
    private val sPayActions: SPayActions,
    private val ioDispatcher: DispatcherContext,
    private val mainDispatcher: DispatcherContext,
    private val cardsRepository: CardsRepository,
    private val featuresHandler: FeaturesHandler,
    spaySdkMerchantOptionsRepository: SpaySdkMerchantOptionsRepository,
    private val sPaySdkConfigRepository: SPaySdkConfigRepository,
    private val userKeyProvider: UserKeyProvider
) : SPayBaseViewModel(ub, sPayDataContract, nb, sPaySdkReducer) {

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var paymentRouter: PaymentRouter

    /**
     * If this is still null when the screen closes, a Cancel result is reported instead.
     */
    var result: PaymentResult? = null

    private val sPayConfigState = MutableStateFlow(ResultOf(ResultContent(LogErrorPolicy)))
    val configFlow: StateFlow<ResultOf> = sPayConfigState.asStateFlow()

    /**
     * True while the storage status is not terminal. `WhileSubscribed` runs the upstream only
     * while the flow is collected, and the value starts at true.
     */
    val outsideTouchFlow: StateFlow<Boolean> =
        (sPayStorage as SPayStorageImpl).state.map { state: StorageState ->
            state.status !is TerminalStatus
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

    /**
     * Starts eagerly with null until the first storage emission. The pay strategy is read only
     * when the storage state emits, so a change of strategy alone does not produce a new value.
     */
    val paymentFlow =
        (sPayStorage as SPayStorageImpl).state.map { state: StorageState ->
            state.status !is TerminalStatus &&
                (sPayDataContract as SPayDataContractImpl).payStrategy.value !is PayStrategy.PayWithBinding
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Throws `MerchantOptionsNotSetException` during construction when the options config is null.
     */
    val enableOutsideTouchCancelling: Boolean =
        ((spaySdkMerchantOptionsRepository as SpaySdkMerchantOptionsRepositoryImpl).config
            ?: throw MerchantOptionsNotSetException).enableOutsideTouchCancelling

    init {
        viewModelScope.launch(Dispatchers.Default) { sPaySdkConfigRepository.load() }
    }

    val isFeatureEnabled: Boolean? get() = featuresHandler.state?.isFeatureEnabled

    /**
     * Builds the auth request parameters; returns null when paying with a binding.
     */
    suspend fun createAuthParams(session: PaymentSession, mdParams: MdParamsWithCard?): SdkAuthParams? {
        val contract = dataContract as SPayDataContractImpl
        if (contract.payStrategy.value is PayStrategy.PayWithBinding) {
            return null
        }
        val merchantData = contract.merchantData ?: throw MerchantDataNotSetException
        val authorization = merchantData.authorization

        val listOfCardsRequestBody =
            ListOfCardsRequestBody(
                metaData = contract.metaData(),
                merchantLogin = merchantData.merchantLogin,
                paySystems = false,
                orderId = merchantData.orderId
            )

        // Without `mdParams` only the cards request is built, and the second auth parameter stays
        // null.
        if (mdParams == null) {
            return SdkAuthParams(authorization, session, listOfCardsRequestBody, null)
        }

        val metaData = contract.metaData()
        val mdOrderId = mdParams.card?.id
        // The API key is fetched on the IO dispatcher; the rest of the method runs in the caller's
        // context.
        val xApiKey = withContext(Dispatchers.IO) { cardsRepository.getApiKey() }
        val payOnlineParams =
            SdkAuthRequestBody(
                successRedirectUrl = "spaysdk://payment",
                metaData = metaData,
                mdOrderId = mdOrderId,
                xApiKey = xApiKey,
                orderId = merchantData.orderId,
                merchantLogin = merchantData.merchantLogin,
                appPackage = merchantData.appPackage,
                defaultAuthMethod = SdkAuthRequestBody.AuthMethod.SBOL.value
            )
        return SdkAuthParams(authorization, session, listOfCardsRequestBody, payOnlineParams)
    }

    override fun handleEvent(event: ScreenState) {
        super.handleEvent(event)

        // The payment callback, if any, is invoked before state is cleared and before
        // `closeAction`.
        if (event == ScreenStates.Closed) {
            val paymentCallback = SPaySdkHolder.paymentCallback
            if (paymentCallback != null) {
                var paymentResult = result
                if (paymentResult == null) {
                    val contract = dataContract as SPayDataContractImpl
                    contract.payStrategy.value
                    paymentResult = PaymentResult.Cancel(userKeyProvider.getOrCreateKeyUuid(), contract.orderId.value)
                }
                paymentCallback.invoke(paymentResult)
            }
            val isTerminalStatus =
                (sPayStorage as SPayStorageImpl).state.value.status is TerminalStatus
            // Clearing is skipped when the storage status is already terminal, so a finished
            // payment's state is kept.
            if (!isTerminalStatus) {
                (sPaySdkReducer as SPaySdkReducerImpl).dispatch(ClearStateAction)
            }
            closeAction?.invoke()
        }
    }

    /**
     * `loadCards` ignores `language` and `state` and only delegates to `fetchCards` on the given
     * view model.
     */
    companion object {
        /** Loads the order's cards; LoadCardsContinuation is its resume state. */
        @JvmStatic
        suspend fun loadCards(viewModel: PaymentViewModel, language: String?, state: CardsState?) = viewModel.fetchCards()
    }
}
