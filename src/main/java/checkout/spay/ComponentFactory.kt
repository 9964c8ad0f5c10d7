/*
 * Builds one of seven objects from eight injected sources, and the constructor that is called
 * fixes which one. Every constructor stores the same eight fields, but in a different order and
 * with different declared types, so a field's name says nothing about what it holds in a given
 * variant. get() reads the variant and casts each source's value to the type that branch needs.
 * Nothing is cached here: each get() call pulls fresh values from the sources and constructs a new
 * object. One factory can feed another, since the variant 4 constructor takes a ComponentFactory
 * as a source.
 */
package checkout.spay

import binding.CachedSource
import binding.FixedSource
import binding.SourceFactory
import inject.Source
import moneyauth.MoneyAuthSettings
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters

/** Builds one of several SDK components; the constructor used decides which one [get] creates. */
class ComponentFactory : SourceFactory<Any> {
    /**
     * Set once by each constructor to a number from 0 to 6 and read only by get(). Variant 6 has
     * no branch of its own and falls to else.
     */
    val variant: Int
    /**
     * The eight sources below are untyped, and their meaning depends on variant. For example,
     * uiParamsHolder yields a PaymentState in variant 0 but a ResourceProvider in variant 1.
     */
    val paymentParamsHolder: Source<*>
    val primaryProvider: Source<*>
    val sharedProvider: Source<*>
    val lazyProvider: Source<*>
    val storageProvider: Source<*>
    /**
     * uiParamsHolder and secondaryProvider are declared as CachedSource, so every constructor's
     * argument for them must be a CachedSource subtype, such as MoneyAuthProvider or
     * HandlerProvider.
     */
    val uiParamsHolder: CachedSource<*>
    val secondaryProvider: CachedSource<*>
    val tertiaryProvider: Source<*>

    /**
     * Variant 6, which is handled by the else branch. primaryProvider must be a FixedSource
     * because get() reads its value field directly instead of calling get().
     */
    constructor(
        paymentParamsHolder: Source<*>,
        primaryProvider: FixedSource<*>,
        sharedProvider: Source<*>,
        lazyProvider: Source<*>,
        storageProvider: Source<*>,
        uiParamsHolder: MoneyAuthProvider,
        secondaryProvider: CachedSource<*>,
        tertiaryProvider: Source<*>
    ) {
        variant = 6
        this.paymentParamsHolder = paymentParamsHolder
        this.primaryProvider = primaryProvider
        this.sharedProvider = sharedProvider
        this.lazyProvider = lazyProvider
        this.storageProvider = storageProvider
        this.uiParamsHolder = uiParamsHolder
        this.secondaryProvider = secondaryProvider
        this.tertiaryProvider = tertiaryProvider
    }

    /**
     * Variant 5. Both primaryProvider and lazyProvider are FixedSource because the Tokenize branch
     * reads their value fields to get PaymentParameters and UiParameters.
     */
    constructor(
        secondaryProvider: CachedSource<*>,
        paymentParamsHolder: Source<*>,
        tertiaryProvider: CachedSource<*>,
        primaryProvider: FixedSource<*>,
        lazyProvider: FixedSource<*>,
        sharedProvider: Source<*>,
        storageProvider: CachedSource<*>,
        uiParamsHolder: CachedSource<*>
    ) {
        variant = 5
        this.secondaryProvider = secondaryProvider
        this.paymentParamsHolder = paymentParamsHolder
        this.tertiaryProvider = tertiaryProvider
        this.primaryProvider = primaryProvider
        this.lazyProvider = lazyProvider
        this.sharedProvider = sharedProvider
        this.storageProvider = storageProvider
        this.uiParamsHolder = uiParamsHolder
    }

    /**
     * Variant 3, which get() turns into a SessionResetter. All constructors take eight parameters,
     * so the overload chosen depends on the static argument types at the call site.
     */
    constructor(
        paymentParamsHolder: CachedSource<*>,
        secondaryProvider: CachedSource<*>,
        sharedProvider: CachedSource<*>,
        primaryProvider: CachedSource<*>,
        lazyProvider: CachedSource<*>,
        tertiaryProvider: CachedSource<*>,
        storageProvider: SharedProvider,
        uiParamsHolder: AuthRepositoryProvider
    ) {
        variant = 3
        this.paymentParamsHolder = paymentParamsHolder
        this.secondaryProvider = secondaryProvider
        this.sharedProvider = sharedProvider
        this.primaryProvider = primaryProvider
        this.lazyProvider = lazyProvider
        this.tertiaryProvider = tertiaryProvider
        this.storageProvider = storageProvider
        this.uiParamsHolder = uiParamsHolder
    }

    /**
     * Variant 1, which builds an AuthFlowController. primaryProvider and lazyProvider are
     * SharedProvider instances that supply MetricFacade and RequestHandler.
     */
    constructor(
        primaryProvider: SharedProvider,
        paymentParamsHolder: CachedSource<*>,
        secondaryProvider: CachedSource<*>,
        tertiaryProvider: CachedSource<*>,
        sharedProvider: CachedSource<*>,
        lazyProvider: SharedProvider,
        storageProvider: CachedSource<*>,
        uiParamsHolder: CachedSource<*>
    ) {
        variant = 1
        this.primaryProvider = primaryProvider
        this.paymentParamsHolder = paymentParamsHolder
        this.secondaryProvider = secondaryProvider
        this.tertiaryProvider = tertiaryProvider
        this.sharedProvider = sharedProvider
        this.lazyProvider = lazyProvider
        this.storageProvider = storageProvider
        this.uiParamsHolder = uiParamsHolder
    }

    /**
     * Variant 2. Each of the four HandlerProvider sources must yield a RequestHandler.
     */
    constructor(
        primaryProvider: SharedProvider,
        paymentParamsHolder: CachedSource<*>,
        secondaryProvider: CachedSource<*>,
        tertiaryProvider: CachedSource<*>,
        lazyProvider: HandlerProvider,
        storageProvider: HandlerProvider,
        uiParamsHolder: HandlerProvider,
        sharedProvider: HandlerProvider
    ) {
        variant = 2
        this.primaryProvider = primaryProvider
        this.paymentParamsHolder = paymentParamsHolder
        this.secondaryProvider = secondaryProvider
        this.tertiaryProvider = tertiaryProvider
        this.lazyProvider = lazyProvider
        this.storageProvider = storageProvider
        this.uiParamsHolder = uiParamsHolder
        this.sharedProvider = sharedProvider
    }

    /**
     * Variant 4. lazyProvider is itself a factory, and get() casts its product to SessionResetter,
     * so it has to be built with the variant 3 constructor. A factory of any other variant
     * produces a different class, and the cast throws ClassCastException.
     */
    constructor(
        primaryProvider: SharedProvider,
        paymentParamsHolder: CachedSource<*>,
        lazyProvider: ComponentFactory,
        secondaryProvider: CachedSource<*>,
        tertiaryProvider: CachedSource<*>,
        storageProvider: CachedSource<*>,
        uiParamsHolder: CachedSource<*>,
        sharedProvider: CachedSource<*>
    ) {
        variant = 4
        this.primaryProvider = primaryProvider
        this.paymentParamsHolder = paymentParamsHolder
        this.lazyProvider = lazyProvider
        this.secondaryProvider = secondaryProvider
        this.tertiaryProvider = tertiaryProvider
        this.storageProvider = storageProvider
        this.uiParamsHolder = uiParamsHolder
        this.sharedProvider = sharedProvider
    }

    /**
     * Variant 0. Both primaryProvider and uiParamsHolder are cast to PaymentState, so two separate
     * sources supply that type.
     */
    constructor(
        primaryProvider: LazyProvider,
        lazyProvider: LazyProvider,
        storageProvider: LazyProvider,
        uiParamsHolder: StateProvider,
        paymentParamsHolder: CachedSource<*>,
        secondaryProvider: CachedSource<*>,
        tertiaryProvider: CachedSource<*>,
        sharedProvider: CachedSource<*>
    ) {
        variant = 0
        this.primaryProvider = primaryProvider
        this.lazyProvider = lazyProvider
        this.storageProvider = storageProvider
        this.uiParamsHolder = uiParamsHolder
        this.paymentParamsHolder = paymentParamsHolder
        this.secondaryProvider = secondaryProvider
        this.tertiaryProvider = tertiaryProvider
        this.sharedProvider = sharedProvider
    }

    /**
     * Calls get() on each needed source in the order written, so any side effects of the sources
     * happen in that order. A value of the wrong type throws ClassCastException, and a null fails
     * every non-nullable cast.
     */
    override fun get(): Any {
        return when (variant) {
            // PaymentController takes the sources in a different order than they were stored. For
            // example, tertiaryProvider supplies UserSettingsStorage.
            0 -> PaymentController(
                primaryProvider.get() as PaymentState,
                lazyProvider.get() as OrderInfoRepository,
                storageProvider.get() as PaymentPlanRepository,
                uiParamsHolder.get() as PaymentState,
                paymentParamsHolder.get() as SPayDataContract,
                secondaryProvider.get() as Marker,
                tertiaryProvider.get() as UserSettingsStorage,
                sharedProvider.get() as DeviceInfo
            )
            1 -> AuthFlowController(
                primaryProvider.get() as MetricFacade,
                paymentParamsHolder.get() as SPayDataContract,
                secondaryProvider.get() as SessionLogger,
                tertiaryProvider.get() as Marker,
                sharedProvider.get() as FeatureFlags,
                lazyProvider.get() as RequestHandler,
                storageProvider.get() as CookieHandler,
                uiParamsHolder.get() as ResourceProvider
            )
            // Each call passes in a new ControllerLoadState, so controllers built by the same
            // factory never share load state.
            2 -> BankFlowController(
                primaryProvider.get() as MetricFacade,
                paymentParamsHolder.get() as SPayDataContract,
                secondaryProvider.get() as SessionLogger,
                tertiaryProvider.get() as Marker,
                lazyProvider.get() as RequestHandler,
                storageProvider.get() as RequestHandler,
                uiParamsHolder.get() as RequestHandler,
                sharedProvider.get() as RequestHandler,
                ControllerLoadState()
            )
            // Only the last two casts are nullable, so storageProvider and uiParamsHolder may
            // return null here while the other six may not.
            3 -> SessionResetter(
                paymentParamsHolder.get() as SPayDataContract,
                secondaryProvider.get() as Marker,
                sharedProvider.get() as FeatureToggles,
                primaryProvider.get() as FeatureFlags,
                lazyProvider.get() as CookieHandler,
                tertiaryProvider.get() as SeamlessAuthFeature,
                storageProvider.get() as MetricFacade?,
                uiParamsHolder.get() as AuthRepository2?
            )
            // Here lazyProvider.get() runs the nested factory's get(), so each
            // PaymentFlowController receives a new SessionResetter.
            4 -> PaymentFlowController(
                primaryProvider.get() as MetricFacade,
                paymentParamsHolder.get() as SPayDataContract,
                lazyProvider.get() as SessionResetter,
                secondaryProvider.get() as SessionLogger,
                tertiaryProvider.get() as Marker,
                storageProvider.get() as UserSettingsStorage,
                uiParamsHolder.get() as ResourceProvider,
                sharedProvider.get() as FeatureToggles
            )
            // Unlike the other branches, this one reads the value fields of primaryProvider and
            // lazyProvider instead of calling get(), so any other Source type in those fields
            // throws ClassCastException. The result is whatever the call labelled Tokenize
            // returns.
            5 -> {
                val tokenizeUseCase = secondaryProvider.get() as ru.evtatia.sdk.kassa.payments.tokenize.c
                val reporter = paymentParamsHolder.get() as ru.evtatia.sdk.kassa.payments.metrics.h_2
                val errorScreenReporter = tertiaryProvider.get() as ru.evtatia.sdk.kassa.payments.metrics.A_2
                val paymentParameters = (primaryProvider as FixedSource<*>).value as PaymentParameters
                val uiParameters = (lazyProvider as FixedSource<*>).value as UiParameters
                val tokensStorage = sharedProvider.get() as ru.evtatia.sdk.kassa.payments.secure.g_2
                val userAuthTypeParamProvider = storageProvider.get() as ru.evtatia.sdk.kassa.payments.metrics.w_2
                val tokenizeSchemeParamProvider = uiParamsHolder.get() as ru.evtatia.sdk.kassa.payments.metrics.p_2
                ru.evtatia.sdk.march.a_2.a(
                    "Tokenize",
                    ru.evtatia.sdk.auth.qrAuth.success.impl.a_2(28),
                    ru.evtatia.sdk.kassa.payments.tokenize.di.a_2(
                        reporter,
                        errorScreenReporter,
                        tokenizeUseCase,
                        userAuthTypeParamProvider,
                        tokensStorage,
                        tokenizeSchemeParamProvider,
                        paymentParameters,
                        uiParameters
                    )
                )
            }
            else -> {
                // Reached for variant 6 and for any other number not matched above. Only
                // moneyAuthSettings is allowed to be null.
                val reporter = paymentParamsHolder.get() as ru.evtatia.sdk.kassa.payments.metrics.h_2
                val paymentParameters = (primaryProvider as FixedSource<*>).value as PaymentParameters
                val profilingSessionIdStorage = sharedProvider.get() as ru.evtatia.sdk.kassa.payments.tmx.a_2
                val currentUserRepository = lazyProvider.get() as ru.evtatia.sdk.kassa.payments.payment.b
                val tokensStorage = storageProvider.get() as ru.evtatia.sdk.kassa.payments.secure.g_2
                val moneyAuthSettings = uiParamsHolder.get() as MoneyAuthSettings?
                val getTransferDataUseCase = secondaryProvider.get() as ru.evtatia.sdk.kassa.payments.userAuth.f_2
                val loadedPaymentOptionListRepository = tertiaryProvider.get() as ru.evtatia.sdk.kassa.payments.payment.c
                // Returns whatever the call labelled MoneyAuth yields. The eight values are passed
                // in a different order from the one in which they were read.
                ru.evtatia.sdk.march.a_2.a(
                    "MoneyAuth",
                    ru.evtatia.sdk.kassa.payments.unbind.impl.b(3),
                    ru.evtatia.sdk.kassa.payments.tokenize.di.a_2(
                        reporter,
                        profilingSessionIdStorage,
                        currentUserRepository,
                        tokensStorage,
                        moneyAuthSettings,
                        getTransferDataUseCase,
                        paymentParameters,
                        loadedPaymentOptionListRepository
                    )
                )
            }
        }
    }
}
