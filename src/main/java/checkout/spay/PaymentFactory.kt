/*
 * Builds one of five payment or SPay dependencies, chosen by index. The index is fixed by
 * whichever constructor is called, and the constructors are told apart only by their parameter
 * types. Each constructor stores six providers into shared fields. get() later reads them back and
 * casts each one to the concrete provider type that constructor accepted. Branches 3 and 4 build
 * either a mock or a network-backed object, depending on whether the test parameters carry a mock
 * configuration.
 */
package checkout.spay

import android.content.Context
import di.BindingProvider
import di.InstanceProvider
import di.ProviderRef
import inject.ValueSource
import modules.PaymentsModule
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.yooprofiler.YooProfiler

/**
 * Creates the dependency selected by [index]; each constructor sets its own index.
 */
class PaymentFactory : BindingProvider {

    /**
     * Selects the branch in get() and is set once by each constructor. Any value other than 0 to 3
     * takes the final branch.
     */
    val index: Int
    /**
     * The six provider fields hold different dependencies for each index. The field names give
     * only slot order, so check the matching constructor before reading one.
     */
    val firstProvider: BindingProvider
    val secondProvider: BindingProvider
    val thirdProvider: ProviderRef
    val fourthProvider: ValueSource
    val fifthProvider: ValueSource
    val sixthProvider: ValueSource

    /**
     * Index 4 overload. Because InstanceProvider arguments are assigned to the BindingProvider and
     * ProviderRef fields, InstanceProvider must be a subtype of both, which lets get() cast
     * thirdProvider back to BindingProvider.
     */
    constructor(
        module: PaymentsModule,
        firstProvider: InstanceProvider,
        secondProvider: InstanceProvider,
        thirdProvider: InstanceProvider,
        fourthProvider: ValueSource,
        fifthProvider: ValueSource,
        sixthProvider: ValueSource
    ) {
        this.index = 4
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.sixthProvider = sixthProvider
    }

    /**
     * Index 3 overload. Parameters arrive in a different order than the fields, so thirdProvider
     * is the fifth argument. Every overload must keep a distinct list of parameter types, or calls
     * become ambiguous.
     */
    constructor(
        firstProvider: InstanceProvider,
        secondProvider: InstanceProvider,
        fourthProvider: ValueSource,
        fifthProvider: ValueSource,
        thirdProvider: ProviderRef,
        sixthProvider: ValueSource
    ) {
        this.index = 3
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.thirdProvider = thirdProvider
        this.sixthProvider = sixthProvider
    }

    /**
     * Index 2 overload, distinguished from the index 1 overload by taking a HandlerProvider last
     * instead of a ModelProvider third.
     */
    constructor(
        firstProvider: SwitchProvider,
        fourthProvider: ProviderRef,
        thirdProvider: ProviderRef,
        sixthProvider: ProviderRef,
        fifthProvider: ProviderRef,
        secondProvider: HandlerProvider
    ) {
        this.index = 2
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.thirdProvider = thirdProvider
        this.sixthProvider = sixthProvider
        this.fifthProvider = fifthProvider
        this.secondProvider = secondProvider
    }

    constructor(
        firstProvider: SwitchProvider,
        fourthProvider: ProviderRef,
        secondProvider: ModelProvider,
        thirdProvider: ProviderRef,
        sixthProvider: ProviderRef,
        fifthProvider: ProviderRef
    ) {
        this.index = 1
        this.firstProvider = firstProvider
        this.fourthProvider = fourthProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.sixthProvider = sixthProvider
        this.fifthProvider = fifthProvider
    }

    /**
     * Index 0 overload; the StoreProvider first argument is what makes this signature unique.
     */
    constructor(
        firstProvider: StoreProvider,
        secondProvider: SwitchProvider,
        thirdProvider: ProviderRef,
        fourthProvider: ProviderRef,
        fifthProvider: ProviderRef,
        sixthProvider: ProviderRef
    ) {
        this.index = 0
        this.firstProvider = firstProvider
        this.secondProvider = secondProvider
        this.thirdProvider = thirdProvider
        this.fourthProvider = fourthProvider
        this.fifthProvider = fifthProvider
        this.sixthProvider = sixthProvider
    }

    /**
     * Each branch casts providers back to the types their constructor accepted, and casts the
     * values they yield to the named types. A mismatch throws ClassCastException here, not at
     * construction. Every call constructs a new result.
     */
    override fun get(): Any {
        return when (index) {
            0 -> {
                val sdkStore = (firstProvider as StoreProvider).get() as SdkStore
                val sessionManager = (secondProvider as SwitchProvider).get() as SdkSessionManager
                val sPaySdkReducer = thirdProvider.get() as PermissionType
                val sPayDataContract = fourthProvider.get() as SPayDataContract
                val featuresHandler = fifthProvider.get() as FeaturesHandler
                val sPaySdkConfigRepository = (sixthProvider as ProviderRef).get() as SPaySdkConfigRepository
                SdkEntryHandler(sdkStore, sessionManager, sPaySdkReducer, sPayDataContract, featuresHandler, sPaySdkConfigRepository)
            }
            1 -> {
                // For index 1, the data contract comes from fourthProvider and the order source
                // from secondProvider, matching the parameter positions of the index 1
                // constructor.
                val metricFacade = (firstProvider as SwitchProvider).get() as MetricFacade
                val sPayDataContract = fourthProvider.get() as SPayDataContract
                val orderDataSource = (secondProvider as ModelProvider).get() as OrderDataSource
                val sPaySdkReducer = thirdProvider.get() as PermissionType
                val router = (sixthProvider as ProviderRef).get() as NavigationRouter
                val uiStateMapper = (fifthProvider as ProviderRef).get() as UiStateMapper
                PaymentFlowViewModel(metricFacade, sPayDataContract, orderDataSource, sPaySdkReducer, router, uiStateMapper)
            }
            2 -> {
                val metricFacade = (firstProvider as SwitchProvider).get() as MetricFacade
                val sPayDataContract = fourthProvider.get() as SPayDataContract
                // In branch 2 the router comes from thirdProvider and the reducer from
                // sixthProvider, the reverse of branch 1's slots.
                val router = thirdProvider.get() as NavigationRouter
                val sPaySdkReducer = (sixthProvider as ProviderRef).get() as PermissionType
                val featuresHandler = fifthProvider.get() as FeaturesHandler
                val authHandler = (secondProvider as HandlerProvider).get() as AuthHandler
                FeatureFlowViewModel(metricFacade, sPayDataContract, router, sPaySdkReducer, featuresHandler, authHandler)
            }
            3 -> {
                // All six dependencies are resolved before the mock check, so every call queries
                // each provider even when the mock path uses only the test parameters.
                val testParameters = firstProvider.get() as TestParameters
                // secondProvider is read through its instance property rather than get(), relying
                // on the InstanceProvider it was built with.
                val paymentParameters = (secondProvider as InstanceProvider).instance as PaymentParameters
                val profiler = fourthProvider.get() as YooProfiler
                val paymentsApi = fifthProvider.get() as ru.evtatia.sdk.kassa.payments.api.d_2
                val paymentAuthTokenRepository = thirdProvider.get() as ru.evtatia.sdk.kassa.payments.paymentAuth.q0_2
                val profilingSessionIdStorage = sixthProvider.get() as ru.evtatia.sdk.kassa.payments.tmx.a_2
                // Kept in a local so the null check smart-casts. When non-null, completeWithError
                // is the only input passed to the mock object.
                val mockConfiguration: MockConfiguration? = testParameters.mockConfiguration
                val tokenizeRepository: Any = if (mockConfiguration != null) {
                    val completeWithError = mockConfiguration.completeWithError
                    ru.evtatia.sdk.kassa.payments.payment.tokenize.h_2(completeWithError)
                } else {
                    // Without a mock, the customer id from the payment parameters is combined with
                    // the session storage, profiler, API and token repository.
                    val customerId = paymentParameters.customerId
                    ru.evtatia.sdk.kassa.payments.payment.tokenize.d_2(
                        profilingSessionIdStorage,
                        profiler,
                        paymentsApi,
                        customerId,
                        paymentAuthTokenRepository
                    )
                }
                tokenizeRepository
            }
            else -> {
                // The final branch serves index 4. As in branch 3, every provider is queried
                // before the mock decision.
                val context = firstProvider.get() as Context
                val paymentParameters = (secondProvider as InstanceProvider).instance as PaymentParameters
                val testParameters = (thirdProvider as BindingProvider).get() as TestParameters
                val errorReporter = fourthProvider.get() as ru.evtatia.sdk.kassa.payments.metrics.r_2
                val configRepository = fifthProvider.get() as ru.evtatia.sdk.kassa.payments.config.c
                val paymentsApi = sixthProvider.get() as ru.evtatia.sdk.kassa.payments.api.d_2
                // Mock path: the linked card count, service fee and customer id feed the mock
                // object. The configuration is re-read with !! on each access instead of being
                // held in a local.
                val paymentOptionListRepository: Any = if (testParameters.mockConfiguration != null) {
                    val linkedCardsCount = testParameters.mockConfiguration!!.linkedCardsCount
                    val serviceFee: Amount? = testParameters.mockConfiguration!!.serviceFee
                    val fee = ru.evtatia.sdk.kassa.payments.model.Z_2(serviceFee)
                    val customerId = paymentParameters.customerId
                    ru.evtatia.sdk.kassa.payments.paymentOptionList.T(linkedCardsCount, fee, customerId)
                } else {
                    // Remote path: the gateway id, save-payment-method choice and customer id go
                    // into the remote object, which is then wrapped together with the context and
                    // error reporter.
                    val gatewayId = paymentParameters.gatewayId
                    val savePaymentMethod: SavePaymentMethod = paymentParameters.savePaymentMethod
                    val customerId = paymentParameters.customerId
                    val remoteRepository = ru.evtatia.sdk.kassa.payments.paymentOptionList.H(
                        paymentsApi,
                        configRepository,
                        gatewayId,
                        savePaymentMethod,
                        customerId
                    )
                    ru.evtatia.sdk.kassa.payments.paymentOptionList.O(context, remoteRepository, errorReporter)
                }
                paymentOptionListRepository
            }
        }
    }
}
