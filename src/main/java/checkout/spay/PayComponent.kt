/*
 * Wires the object graph behind the pay screens, all inside the constructor. A few providers pass
 * through Scoping.scope so each yields one cached instance per component, and the rest are plain
 * factories built from those and from CoreComponent's providers. The init block ends by putting 31
 * view model factories into a map keyed by view model class and wrapping that map into
 * viewModelProvider, which viewModelFactory() returns. sPayInteractor() assembles a new interactor
 * and data repository on each call from the same scoped providers, so those pieces are shared with
 * the screens.
 */
package checkout.spay

import core.SwitchingFactory
import dagger.internal.MapProviderFactory
import dagger.internal.DoubleCheck
import di.ValueProvider
import inject.Source
import ru.evtatia.sdk.kassa.payments.api.a_2
import androidx.lifecycle.ViewModelProvider
import checkout.spay.ServiceFactory2 as UnaryFactory
import checkout.spay.WebViewModel as WebViewViewModel
import checkout.spay.BnplGraphViewModel as BnplViewModel
import checkout.spay.BonusOverallViewModel as BonusViewModel

class PayComponent(
    val dependencies: CoreComponent,
) : PayComponentApi {

    /**
     * Scoped, so every factory below and sPayInteractor() reach the same storage object; it is
     * created first because many factories take it.
     */
    val sPayStorageProvider: ValueProvider<*>

    /**
     * Scoped; built from apiClientProvider and the core coroutine context source, and read by the
     * root, payment, web view, agreement, partial payment, installments, subscription and card
     * selection factories, among others.
     */
    val featuresProvider: ValueProvider<*>

    /**
     * Scoped end of the chain featuresProvider, featuresRepositoryProvider,
     * remoteDataSourceProvider, this; dataUseCaseFactory and sPayInteractor() both read it, so
     * they use one data source.
     */
    val sPayDataSourceProvider: ValueProvider<*>

    /**
     * Scoped; each of the 31 view model factories in the map takes it as a direct argument, so
     * they all share one cached instance.
     */
    val handlerProvider: ValueProvider<*>

    /**
     * Scoped provider derived from handlerProvider alone; UnaryFactory is the import alias of
     * ServiceFactory2, the same class behind featuresRepositoryProvider and handlerStateFactory.
     */
    val featureProvider: ValueProvider<*>

    /**
     * Scoped, so the SeamlessAuthFeature that sPayInteractor() casts from it is the same one that
     * the root and cards screen model factories receive.
     */
    val seamlessAuthProvider: ValueProvider<*>

    // Creates view models from the class-keyed factory map below
    val viewModelProvider: ValueProvider<*>

    /**
     * Statements follow dependency order: each local must be declared before the factory that
     * takes it, and all seven properties declared without initializers must be assigned here, or
     * the class does not compile.
     */
    init {
        sPayStorageProvider = Scoping.scope(a_2.m(SingletonFactory(7)))
        val context = dependencies.context
        // Kept in a local because three consumers share it: apiClientProvider, the root factory
        // and the card selection factory. The other ContextBoundFactory instances differ from it
        // only in the trailing integer.
        val contextFactory = ContextBoundFactory(context, 2)
        val apiFactory = dependencies.apiFactory
        // Scoped but local; only featuresProvider reads it, so the API client is built once and is
        // not exposed by the component.
        val apiClientProvider = Scoping.scope(a_2.m(BinaryFactory(contextFactory, apiFactory, 0)))
        val coroutineContextSource = dependencies.coroutineContextSource
        // The cast throws ClassCastException unless the core coroutine context source is a Source;
        // the same holds for the casts of the data contract and features handler providers further
        // down.
        featuresProvider = Scoping.scope(
            a_2.m(SourceBoundFactory(apiClientProvider, coroutineContextSource as Source<*>, 0))
        )
        val featuresRepositoryProvider = Scoping.scope(a_2.m(UnaryFactory(featuresProvider, 5)))
        val networkProvider = dependencies.networkProvider
        val featuresHandlerProvider = dependencies.featuresHandlerProvider
        // Scoped; besides feeding sPayDataSourceProvider, it is read directly by the root factory
        // and by dataContractSourceFactory.
        val remoteDataSourceProvider = Scoping.scope(
            a_2.m(TernaryFactory(featuresRepositoryProvider, networkProvider, featuresHandlerProvider))
        )
        sPayDataSourceProvider = Scoping.scope(
            a_2.m(ContextTernaryFactory(context, remoteDataSourceProvider, featuresHandlerProvider, 1))
        )
        val dataContractProvider = dependencies.dataContractProvider
        val repositoryFactory = dependencies.repositoryFactory
        val storageFactory = dependencies.storageFactory
        // Not passed through Scoping.scope, so whether it reuses objects is up to UseCaseFactory.
        // Every mapper, reducer and ContractUseCaseFactory below takes it, and
        // storageUseCaseFactory and apiUseCaseFactory nest it inside another UseCaseFactory.
        val dataUseCaseFactory = UseCaseFactory(
            sPayDataSourceProvider,
            dataContractProvider,
            featuresHandlerProvider,
            repositoryFactory,
            storageFactory,
        )
        // Scoped; its inputs are the storage provider, the data contract and the repository
        // factory, so it can only come after those.
        handlerProvider = Scoping.scope(
            a_2.m(HandlerFactory(sPayStorageProvider, dataContractProvider, repositoryFactory))
        )
        // This factory is read only by rootViewModelFactory, as are paymentMethodsFactory,
        // cardsFactory, storageUseCaseFactory, contractFactory, authCompositeFactory,
        // paymentMapperFactory, handlerStateFactory, apiUseCaseFactory and orderReducerFactory.
        val rootScreenFactory = ScreenFactory(
            dataUseCaseFactory,
            apiFactory,
            handlerProvider,
            dataContractProvider,
            featuresHandlerProvider,
            featuresProvider,
        )
        // This factory, the one below it and bonusesFactory take the same three inputs and differ
        // only in the trailing integer (0, 1, 2).
        val paymentMethodsFactory = FeatureFactory(dataUseCaseFactory, handlerProvider, featuresHandlerProvider, 0)
        val cardsFactory = FeatureFactory(dataUseCaseFactory, handlerProvider, featuresHandlerProvider, 1)
        val storageUseCaseFactory = UseCaseFactory(
            dataUseCaseFactory,
            handlerProvider,
            dataContractProvider,
            sPayStorageProvider,
            featuresHandlerProvider,
        )
        val resourcesFactory = dependencies.resourcesFactory
        val resourcesCompositeFactory =
            CompositeFactory(resourcesFactory, sPayStorageProvider, handlerProvider, repositoryFactory, 1)
        val resourcesContractFactory = BinaryFactory(resourcesFactory, dataContractProvider, 2)
        val contractFactory = ContractFactory(dataContractProvider, 0)
        // These three ContractUseCaseFactory instances differ only in the trailing integer;
        // together with bonusesFactory they feed paymentScreenModelFactory, and paymentPlanFactory
        // is also reused by cardsInteractorFactory.
        val paymentPlanFactory = ContractUseCaseFactory(dataUseCaseFactory, dataContractProvider, 1)
        val orderFactory = ContractUseCaseFactory(dataUseCaseFactory, dataContractProvider, 0)
        val merchantFactory = ContractUseCaseFactory(dataUseCaseFactory, dataContractProvider, 2)
        val bonusesFactory = FeatureFactory(dataUseCaseFactory, handlerProvider, featuresHandlerProvider, 2)
        val analyticsProvider = dependencies.analyticsProvider
        // Scoped, so the payment screen model, payment, bank selection, installments and
        // subscription factories all share one instance of what it builds.
        val sessionProvider = Scoping.scope(
            a_2.m(
                CompositeFactory(featuresHandlerProvider, dataContractProvider, sPayStorageProvider, analyticsProvider)
            )
        )
        // Read only by the root factory; orderFactory, merchantFactory and bonusesFactory have no
        // other consumer.
        val paymentScreenModelFactory = ScreenModelFactory(
            paymentPlanFactory,
            orderFactory,
            merchantFactory,
            bonusesFactory,
            dataContractProvider,
            sPayStorageProvider,
            sessionProvider,
            analyticsProvider,
        )
        // Scoped view of handlerProvider, read by the root factory and
        // navigationInteractorFactory.
        featureProvider = Scoping.scope(a_2.m(UnaryFactory(handlerProvider, 2)))
        val authHandlerProvider = dependencies.authHandlerProvider
        val setCookieHandlerProvider = dependencies.setCookieHandlerProvider
        val authCompositeFactory =
            CompositeFactory(dataUseCaseFactory, handlerProvider, authHandlerProvider, setCookieHandlerProvider)
        val paymentMapperFactory = MapperFactory(dataUseCaseFactory, 1)
        val handlerStateFactory = UnaryFactory(handlerProvider, 4)
        seamlessAuthProvider = Scoping.scope(a_2.m(ContextBoundFactory(context, 1)))
        val apiUseCaseFactory = UseCaseFactory(
            dataUseCaseFactory,
            apiFactory,
            handlerProvider,
            featuresHandlerProvider,
            featuresProvider,
        )
        // The five ReducerFactory instances share dataUseCaseFactory and handlerProvider and
        // differ only in the trailing integer; sessionReducerFactory is also reused by the loyalty
        // factory.
        val sessionReducerFactory = ReducerFactory(dataUseCaseFactory, handlerProvider, 2)
        val orderReducerFactory = ReducerFactory(dataUseCaseFactory, handlerProvider, 1)
        val resourcesContextFactory = ContextBoundFactory(context, 0)
        val environmentProvider = dependencies.environmentProvider
        // The 29 arguments are positional, so adding a dependency means inserting it at the
        // matching place in the RootViewModelFactory parameter list.
        val rootViewModelFactory = RootViewModelFactory(
            sPayStorageProvider,
            dataContractProvider,
            rootScreenFactory,
            paymentMethodsFactory,
            cardsFactory,
            storageUseCaseFactory,
            resourcesCompositeFactory,
            resourcesContractFactory,
            contractFactory,
            paymentScreenModelFactory,
            featuresHandlerProvider,
            featureProvider,
            handlerProvider,
            authCompositeFactory,
            authHandlerProvider,
            paymentMapperFactory,
            featuresProvider,
            contextFactory,
            repositoryFactory,
            featuresRepositoryProvider,
            remoteDataSourceProvider,
            handlerStateFactory,
            analyticsProvider,
            seamlessAuthProvider,
            apiUseCaseFactory,
            sessionReducerFactory,
            orderReducerFactory,
            environmentProvider,
            resourcesContextFactory,
        )
        // PresenterFactory backs eight view models, told apart by the trailing integer 0 to 7.
        // Argument order also varies: the error factory passes sPayStorageProvider before
        // handlerProvider, and the web view and agreement factories pass featuresProvider where
        // the others pass storage.
        val authViewModelFactory =
            PresenterFactory(repositoryFactory, dataContractProvider, handlerProvider, sPayStorageProvider, 7)
        // Shared by the OTP and SMS confirmation factories, so both get the same wrapper over
        // remoteDataSourceProvider.
        val dataContractSourceFactory =
            SourceBoundFactory(remoteDataSourceProvider, dataContractProvider as Source<*>, 1)
        val otpViewModelFactory = ScreenFactory(
            repositoryFactory,
            dataContractProvider,
            sPayStorageProvider,
            handlerProvider,
            featuresHandlerProvider,
            dataContractSourceFactory,
        )
        val smsConfirmationViewModelFactory = InteractorFactory(
            repositoryFactory,
            dataContractProvider,
            sPayStorageProvider,
            handlerProvider,
            featuresHandlerProvider,
            authHandlerProvider,
            dataContractSourceFactory,
            2,
        )
        // Scoped combination of storage and the features handler, shared by
        // paymentViewModelFactory and cardsInteractorFactory.
        val featuresHandlerSourceProvider = Scoping.scope(
            a_2.m(SourceBoundFactory(sPayStorageProvider, featuresHandlerProvider as Source<*>, 2))
        )
        val paymentViewModelFactory = CheckoutFactory(
            repositoryFactory,
            dataContractProvider,
            featuresHandlerProvider,
            sPayStorageProvider,
            handlerProvider,
            authHandlerProvider,
            sessionProvider,
            featuresProvider,
            featuresHandlerSourceProvider,
        )
        // StepFactory backs three view models: cards with 1, BNPL with 2 and result with 0. The
        // result factory passes authHandlerProvider where the other two pass
        // featuresHandlerProvider.
        val cardsViewModelFactory = StepFactory(
            repositoryFactory,
            dataContractProvider,
            sPayStorageProvider,
            handlerProvider,
            featuresHandlerProvider,
            1,
        )
        val errorViewModelFactory =
            PresenterFactory(repositoryFactory, dataContractProvider, sPayStorageProvider, handlerProvider, 3)
        val successViewModelFactory =
            PresenterFactory(repositoryFactory, dataContractProvider, handlerProvider, sPayStorageProvider, 4)
        val loadingViewModelFactory =
            PresenterFactory(repositoryFactory, dataContractProvider, handlerProvider, sPayStorageProvider, 1)
        val cancelViewModelFactory =
            PresenterFactory(repositoryFactory, dataContractProvider, handlerProvider, sPayStorageProvider, 0)
        val webViewViewModelFactory =
            PresenterFactory(repositoryFactory, dataContractProvider, handlerProvider, featuresProvider, 2)
        val bnplViewModelFactory = StepFactory(
            repositoryFactory,
            dataContractProvider,
            sPayStorageProvider,
            handlerProvider,
            featuresHandlerProvider,
            2,
        )
        val profileContextFactory = ContextBoundFactory(context, 3)
        val profileViewModelFactory = UseCaseFactory(
            repositoryFactory,
            dataContractProvider,
            handlerProvider,
            sPayStorageProvider,
            profileContextFactory,
        )
        // A second ContractFactory over the data contract, separate from the root factory's
        // contractFactory and used only for logout.
        val logoutContractFactory = ContractFactory(dataContractProvider, 1)
        val logoutViewModelFactory =
            CompositeFactory(repositoryFactory, dataContractProvider, logoutContractFactory, handlerProvider)
        // Not a map entry itself, but eight map factories take it (card selection, consent, order
        // details, promo, bonus, debit, bank selection, installments), so any change to it reaches
        // all of them.
        val cardsScreenModelFactory = ScreenModelFactory(
            dataContractProvider,
            sPayStorageProvider,
            featuresHandlerProvider,
            authHandlerProvider,
            setCookieHandlerProvider,
            seamlessAuthProvider,
            repositoryFactory,
            dataUseCaseFactory,
        )
        val cardsMapperFactory = MapperFactory(dataUseCaseFactory, 0)
        // Built only for cardSelectionViewModelFactory, reusing paymentPlanFactory and the scoped
        // featuresHandlerSourceProvider.
        val cardsInteractorFactory = InteractorFactory(
            paymentPlanFactory,
            handlerProvider,
            dataContractProvider,
            cardsMapperFactory,
            featuresHandlerProvider,
            featuresHandlerSourceProvider,
            sPayStorageProvider,
        )
        val navigationFactory = dependencies.navigationFactory
        // Also used only by card selection; it is the one consumer of navigationFactory from the
        // core dependencies.
        val navigationInteractorFactory = InteractorFactory(
            dataContractProvider,
            repositoryFactory,
            featureProvider,
            authHandlerProvider,
            handlerProvider,
            featuresProvider,
            navigationFactory,
        )
        val authBinaryFactory = BinaryFactory(authHandlerProvider, repositoryFactory, 5)
        val cardsReducerFactory = ReducerFactory(dataUseCaseFactory, handlerProvider, 3)
        val errorMapperFactory = dependencies.errorMapperFactory
        // Takes 17 positional arguments; errorMapperFactory from the core dependencies is used
        // nowhere else.
        val cardSelectionViewModelFactory = ComplexScreenFactory(
            sPayStorageProvider,
            dataContractProvider,
            handlerProvider,
            repositoryFactory,
            cardsScreenModelFactory,
            authHandlerProvider,
            cardsInteractorFactory,
            navigationInteractorFactory,
            authBinaryFactory,
            cardsReducerFactory,
            contextFactory,
            resourcesContextFactory,
            resourcesContractFactory,
            featuresHandlerProvider,
            analyticsProvider,
            featuresProvider,
            errorMapperFactory,
        )
        val loyaltyReducerFactory = ReducerFactory(dataUseCaseFactory, handlerProvider, 0)
        val pointsReducerFactory = ReducerFactory(dataUseCaseFactory, handlerProvider, 4)
        // Loyalty takes four reducers: loyaltyReducerFactory and pointsReducerFactory are its own,
        // while cardsReducerFactory and sessionReducerFactory are shared with card selection and
        // the root factory.
        val loyaltyViewModelFactory = ScreenModelFactory(
            repositoryFactory,
            dataContractProvider,
            handlerProvider,
            sPayStorageProvider,
            loyaltyReducerFactory,
            cardsReducerFactory,
            sessionReducerFactory,
            pointsReducerFactory,
        )
        // The only CompositeFactory call with trailing 0; resourcesCompositeFactory passes 1, and
        // the session, auth and logout calls pass no integer at all.
        val partialPaymentCompositeFactory =
            CompositeFactory(dataUseCaseFactory, sPayStorageProvider, handlerProvider, dataContractProvider, 0)
        val partialPaymentViewModelFactory = ScreenModelFactory(
            repositoryFactory,
            dataContractProvider,
            handlerProvider,
            sPayStorageProvider,
            authHandlerProvider,
            partialPaymentCompositeFactory,
            setCookieHandlerProvider,
            featuresProvider,
        )
        // HandlerFactory backs help (3), code input (1) and phone number (0) with the same three
        // inputs; handlerProvider itself comes from a HandlerFactory call that takes storage in
        // place of handlerProvider and passes no integer.
        val helpViewModelFactory = HandlerFactory(dataContractProvider, handlerProvider, repositoryFactory, 3)
        // FlowFactory backs consent (2), promo (3), bonus (0) and debit (1) with identical inputs,
        // so only the integer tells them apart.
        val consentViewModelFactory = FlowFactory(
            repositoryFactory,
            dataContractProvider,
            cardsScreenModelFactory,
            handlerProvider,
            sPayStorageProvider,
            2,
        )
        val orderDetailsViewModelFactory = InteractorFactory(
            repositoryFactory,
            dataContractProvider,
            cardsScreenModelFactory,
            handlerProvider,
            sPayStorageProvider,
            featuresHandlerProvider,
            authHandlerProvider,
        )
        val promoViewModelFactory = FlowFactory(
            repositoryFactory,
            dataContractProvider,
            cardsScreenModelFactory,
            handlerProvider,
            sPayStorageProvider,
            3,
        )
        val bonusViewModelFactory = FlowFactory(
            repositoryFactory,
            dataContractProvider,
            cardsScreenModelFactory,
            handlerProvider,
            sPayStorageProvider,
            0,
        )
        val debitViewModelFactory = FlowFactory(
            repositoryFactory,
            dataContractProvider,
            cardsScreenModelFactory,
            handlerProvider,
            sPayStorageProvider,
            1,
        )
        val bankSelectionViewModelFactory = ScreenFactory(
            repositoryFactory,
            dataContractProvider,
            cardsScreenModelFactory,
            handlerProvider,
            sPayStorageProvider,
            sessionProvider,
        )
        val installmentsViewModelFactory = ScreenModelFactory(
            repositoryFactory,
            dataContractProvider,
            cardsScreenModelFactory,
            handlerProvider,
            sPayStorageProvider,
            sessionProvider,
            featuresProvider,
            featuresHandlerProvider,
        )
        // InteractorFactory appears five times, and only this call and the SMS confirmation one
        // pass a trailing integer (0 and 2).
        val subscriptionViewModelFactory = InteractorFactory(
            repositoryFactory,
            dataContractProvider,
            handlerProvider,
            sessionProvider,
            featuresHandlerProvider,
            sPayStorageProvider,
            featuresProvider,
            0,
        )
        val offerViewModelFactory =
            PresenterFactory(repositoryFactory, dataContractProvider, handlerProvider, sPayStorageProvider, 6)
        val agreementViewModelFactory =
            PresenterFactory(repositoryFactory, dataContractProvider, handlerProvider, featuresProvider, 5)
        val codeInputViewModelFactory = HandlerFactory(dataContractProvider, handlerProvider, repositoryFactory, 1)
        val phoneNumberViewModelFactory = HandlerFactory(dataContractProvider, handlerProvider, repositoryFactory, 0)
        val resultViewModelFactory = StepFactory(
            repositoryFactory,
            dataContractProvider,
            handlerProvider,
            sPayStorageProvider,
            authHandlerProvider,
            0,
        )
        // Sized for the 31 put calls below; keys are view model classes and values are the
        // factories built above.
        val viewModelFactories = MapProviderFactory.builder<Class<*>, Any>(31)
        viewModelFactories.put(RootViewModel::class.java, a_2.m(rootViewModelFactory))
        viewModelFactories.put(AuthViewModel::class.java, a_2.m(authViewModelFactory))
        viewModelFactories.put(OtpViewModel::class.java, a_2.m(otpViewModelFactory))
        viewModelFactories.put(SmsConfirmationViewModel::class.java, a_2.m(smsConfirmationViewModelFactory))
        viewModelFactories.put(PaymentViewModel::class.java, a_2.m(paymentViewModelFactory))
        viewModelFactories.put(CardsViewModel::class.java, a_2.m(cardsViewModelFactory))
        viewModelFactories.put(ErrorViewModel::class.java, a_2.m(errorViewModelFactory))
        viewModelFactories.put(SuccessViewModel::class.java, a_2.m(successViewModelFactory))
        viewModelFactories.put(LoadingViewModel::class.java, a_2.m(loadingViewModelFactory))
        viewModelFactories.put(CancelViewModel::class.java, a_2.m(cancelViewModelFactory))
        // WebViewViewModel, BnplViewModel and BonusViewModel are import aliases, so the real keys
        // are WebViewModel, BnplGraphViewModel and BonusOverallViewModel.
        viewModelFactories.put(WebViewViewModel::class.java, a_2.m(webViewViewModelFactory))
        viewModelFactories.put(BnplViewModel::class.java, a_2.m(bnplViewModelFactory))
        viewModelFactories.put(ProfileViewModel::class.java, a_2.m(profileViewModelFactory))
        viewModelFactories.put(LogoutViewModel::class.java, a_2.m(logoutViewModelFactory))
        viewModelFactories.put(CardSelectionViewModel::class.java, a_2.m(cardSelectionViewModelFactory))
        viewModelFactories.put(LoyaltyViewModel::class.java, a_2.m(loyaltyViewModelFactory))
        viewModelFactories.put(PartialPaymentViewModel::class.java, a_2.m(partialPaymentViewModelFactory))
        viewModelFactories.put(HelpViewModel::class.java, a_2.m(helpViewModelFactory))
        viewModelFactories.put(ConsentViewModel::class.java, a_2.m(consentViewModelFactory))
        viewModelFactories.put(OrderDetailsViewModel::class.java, a_2.m(orderDetailsViewModelFactory))
        viewModelFactories.put(PromoViewModel::class.java, a_2.m(promoViewModelFactory))
        viewModelFactories.put(BonusViewModel::class.java, a_2.m(bonusViewModelFactory))
        viewModelFactories.put(DebitViewModel::class.java, a_2.m(debitViewModelFactory))
        viewModelFactories.put(BankSelectionViewModel::class.java, a_2.m(bankSelectionViewModelFactory))
        viewModelFactories.put(InstallmentsViewModel::class.java, a_2.m(installmentsViewModelFactory))
        viewModelFactories.put(SubscriptionViewModel::class.java, a_2.m(subscriptionViewModelFactory))
        viewModelFactories.put(OfferViewModel::class.java, a_2.m(offerViewModelFactory))
        viewModelFactories.put(AgreementViewModel::class.java, a_2.m(agreementViewModelFactory))
        viewModelFactories.put(CodeInputViewModel::class.java, a_2.m(codeInputViewModelFactory))
        viewModelFactories.put(PhoneNumberViewModel::class.java, a_2.m(phoneNumberViewModelFactory))
        viewModelFactories.put(ResultViewModel::class.java, a_2.m(resultViewModelFactory))
        val viewModelMap = viewModelFactories.build()
        // Scoped, so SwitchingFactory is built over the map once, and viewModelFactory() returns
        // that same object on each call.
        viewModelProvider = Scoping.scope(a_2.m(SwitchingFactory(viewModelMap, 5)))
    }

    /**
     * Builds a new SPayInteractor and SPayDataRepository on every call. The storage, data source
     * and seamless auth come from scoped providers and are shared with the screens; what the core
     * providers return on repeated get() is up to them.
     */
    fun sPayInteractor(): SPayInteractor {
        val dependencies = this.dependencies
        val dataContractProvider = dependencies.dataContractProvider
        // Each cast here throws ClassCastException if its provider yields another type.
        val dataContract = dataContractProvider.get() as SPayDataContract
        val sPayStorage = sPayStorageProvider.get() as SPayStorage
        val featuresHandlerProvider = dependencies.featuresHandlerProvider
        val featuresHandler = featuresHandlerProvider.get() as FeaturesHandler
        val authHandler = dependencies.authHandlerProvider.get() as AuthHandler
        val setCookieHandler = dependencies.setCookieHandlerProvider.get() as SetCookieHandler
        val seamlessAuthFeature = seamlessAuthProvider.get() as SeamlessAuthFeature
        val logger = dependencies.logger()
        val sPayDataSource = sPayDataSourceProvider.get() as SPayDataSource
        // The data contract, features handler and logger are fetched a second time for the
        // repository, so whether interactor and repository hold the same objects depends on those
        // core providers.
        val sPayDataContract = dataContractProvider.get() as SPayDataContract
        val dataFeaturesHandler = featuresHandlerProvider.get() as FeaturesHandler
        val dataLogger = dependencies.logger()
        // New mappers are made on each call; the repository receives two distinct ResponseMapper
        // instances in separate parameters.
        val responseMapper = ResponseMapper()
        val fallbackResponseMapper = ResponseMapper()
        val requestMapper = RequestMapper()
        val dataRepository = SPayDataRepository(
            sPayDataSource,
            sPayDataContract,
            dataFeaturesHandler,
            dataLogger,
            responseMapper,
            fallbackResponseMapper,
            requestMapper,
        )
        return SPayInteractor(
            dataContract,
            sPayStorage,
            featuresHandler,
            authHandler,
            setCookieHandler,
            seamlessAuthFeature,
            logger,
            dataRepository,
        )
    }

    /** The screens' view model factory, over the view model map built in init. */
    override fun viewModelFactory(): ViewModelProvider.Factory = viewModelProvider.get() as ViewModelProvider.Factory

    /** One session state, shared by the screens while this component is set. */
    private val sessionState = SessionState()

    override fun provideSessionState(): SessionState = sessionState

}

/** DoubleCheck.provider, under the name this component calls it by. */
private object Scoping {
    /**
     * DoubleCheck.provider returns a provider that calls the delegate on the first get() and
     * caches the result under a lock, so concurrent first calls still yield one instance.
     */
    fun <T> scope(provider: dagger.internal.Provider<T>): dagger.internal.Provider<T> = DoubleCheck.provider(provider)
}
