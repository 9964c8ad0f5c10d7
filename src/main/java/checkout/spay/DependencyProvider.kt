/*
 * Creates one interactor per get() call from seven provider fields, with the int variant deciding
 * which interactor is built and how each field is read. Four constructors fix the variant (1, 3, 4
 * or 5) and type particular sources as the provider kinds their branch casts them to. The first
 * constructor takes the variant from the caller. get() pulls the branch's sources, casts each
 * result to the type that branch expects and passes them on in a fixed order, so one field holds
 * different kinds of dependency in different variants. A source of the wrong kind shows up as a
 * ClassCastException inside get(), not at construction.
 */
package checkout.spay

import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import spay.sdk.domain.model.MerchantData

/** Builds one of several interactors from its dependency providers; [variant] selects which. */
class DependencyProvider : Factory<Any> {
    /**
     * Set once at construction. Values 0 to 4 each have their own branch in get(), and every other
     * value falls through to the last branch.
     */
    val variant: Int
    /**
     * The field names fit variant 0 only. In variant 1, flagsSource yields the card store and
     * storageSource the feature flags. In variant 2, trackerSource yields the flags and
     * storageSource the tracker.
     */
    val configSource: Factory<*>
    val trackerSource: Provider<*>
    val apiSource: javax.inject.Provider<*>
    val storageSource: Provider<*>
    val loggerSource: javax.inject.Provider<*>
    val flagsSource: javax.inject.Provider<*>
    val resourcesSource: javax.inject.Provider<*>

    /**
     * Takes the variant explicitly and is the only constructor shown that reaches variants 0 and
     * 2. configSource is typed SessionConfigProvider, matching the branches that cast it that way
     * (0, 1, 2 and 4). Note that api comes before tracker in this parameter list.
     */
    constructor(
        configSource: SessionConfigProvider,
        apiSource: Provider<*>,
        trackerSource: Provider<*>,
        storageSource: Provider<*>,
        loggerSource: Provider<*>,
        flagsSource: Provider<*>,
        resourcesSource: Provider<*>,
        variant: Int,
    ) {
        this.variant = variant
        this.configSource = configSource
        this.apiSource = apiSource
        this.trackerSource = trackerSource
        this.storageSource = storageSource
        this.loggerSource = loggerSource
        this.flagsSource = flagsSource
        this.resourcesSource = resourcesSource
    }

    /**
     * Branches 0 to 4 construct a new interactor on every call, calling get() on their sources in
     * the order written. For example, variant 3 reads merchant data, tracker, API client, bank
     * list, logger, OTP storage and flags, and passes them to BankInteractor in that same order.
     */
    override fun get(): Any {
        when (variant) {
            0 -> {
                val config = (configSource as SessionConfigProvider).get() as SessionConfig
                val api = apiSource.get() as ApiClient
                val tracker = trackerSource.get() as AnalyticsTracker
                val userStorage = storageSource.get() as UserStorage
                val logger = loggerSource.get() as EventLogger
                val flags = (flagsSource as Provider<*>).get() as FeatureFlags
                val resources = (resourcesSource as Provider<*>).get() as StringResources
                return OrderInteractor(config, api, tracker, userStorage, logger, flags, resources)
            }
            1 -> {
                val config = (configSource as SessionConfigProvider).get() as SessionConfig
                val api = apiSource.get() as ApiClient
                // Here flagsSource carries the card store, which is why the variant-1 constructor
                // types it as a CardStoreProvider.
                val cardStore = (flagsSource as CardStoreProvider).get() as CardStore
                val tracker = trackerSource.get() as AnalyticsTracker
                val flags = storageSource.get() as FeatureFlags
                val logger = loggerSource.get() as EventLogger
                val tokenStorage = resourcesSource.get() as TokenStorage
                return CardsInteractor(config, api, cardStore, tracker, flags, logger, tokenStorage)
            }
            2 -> {
                val config = (configSource as SessionConfigProvider).get() as SessionConfig
                val api = apiSource.get() as ApiClient
                // Variant 2 shifts roles: flagsSource gives the token storage and resourcesSource
                // the dispatchers.
                val flags = trackerSource.get() as FeatureFlags
                val tracker = storageSource.get() as AnalyticsTracker
                val logger = loggerSource.get() as EventLogger
                val tokenStorage = flagsSource.get() as TokenStorage
                val dispatchers = (resourcesSource as DispatchersProvider).get() as AppDispatchers
                return AuthInteractor(config, api, flags, tracker, logger, tokenStorage, dispatchers)
            }
            3 -> {
                // Variant 3 starts from merchant data instead of a session config, so its
                // constructor types configSource as a MerchantDataProvider.
                val merchantData = (configSource as MerchantDataProvider).get() as MerchantData
                val tracker = trackerSource.get() as AnalyticsTracker
                val api = apiSource.get() as ApiClient
                val bankList = (resourcesSource as BankListProvider).get() as BankList
                val logger = loggerSource.get() as EventLogger
                val otpStorage = storageSource.get() as OtpStorage
                val flags = (flagsSource as Provider<*>).get() as FeatureFlags
                return BankInteractor(merchantData, tracker, api, bankList, logger, otpStorage, flags)
            }
            4 -> {
                val api = apiSource.get() as ApiClient
                val config = (configSource as SessionConfigProvider).get() as SessionConfig
                // In variant 4, trackerSource yields device info, loggerSource the token storage,
                // storageSource the tracker and flagsSource the string resources.
                val deviceInfo = trackerSource.get() as DeviceInfo
                val tokenStorage = loggerSource.get() as TokenStorage
                val tracker = storageSource.get() as AnalyticsTracker
                val resources = (flagsSource as Provider<*>).get() as StringResources
                (resourcesSource as bz.r1_2).b
                val h_ = bz.h_2(2)
                return PaymentInteractor(api, config, deviceInfo, tokenStorage, tracker, resources, h_)
            }
            else -> {
                // Any variant outside 0 to 4 lands here. The constructor that sets 5 supplies an
                // InstanceFactory holding PaymentParameters, and only its paymentMethodTypes is
                // passed on.
                val paymentParameters = (configSource as InstanceFactory<*>).get() as PaymentParameters
                val paymentOptionListRepository = trackerSource.get() as ru.evtatia.sdk.kassa.payments.payment.loadOptionList.b
                val saveLoadedPaymentOptionsListRepository = apiSource.get() as ru.evtatia.sdk.kassa.payments.payment.d_2
                val paymentMethodInfoGateway = storageSource.get() as ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.a_2
                val currentUserRepository = loggerSource.get() as ru.evtatia.sdk.kassa.payments.payment.b
                val loadedPaymentOptionListRepository = flagsSource.get() as ru.evtatia.sdk.kassa.payments.payment.c
                val shopPropertiesRepository = resourcesSource.get() as ru.evtatia.sdk.kassa.payments.paymentOptionList.C_2
                return A1.h_2(
                    paymentParameters.paymentMethodTypes,
                    paymentOptionListRepository,
                    saveLoadedPaymentOptionsListRepository,
                    paymentMethodInfoGateway,
                    currentUserRepository,
                    loadedPaymentOptionListRepository,
                    shopPropertiesRepository,
                )
            }
        }
    }

    /**
     * Fixes variant 5, handled by the last branch of get(), which casts configSource to
     * InstanceFactory.
     */
    constructor(
        configSource: InstanceFactory<*>,
        trackerSource: Provider<*>,
        apiSource: javax.inject.Provider<*>,
        storageSource: Provider<*>,
        loggerSource: javax.inject.Provider<*>,
        flagsSource: javax.inject.Provider<*>,
        resourcesSource: javax.inject.Provider<*>,
    ) {
        this.variant = 5
        this.configSource = configSource
        this.trackerSource = trackerSource
        this.apiSource = apiSource
        this.storageSource = storageSource
        this.loggerSource = loggerSource
        this.flagsSource = flagsSource
        this.resourcesSource = resourcesSource
    }

    /**
     * Fixes variant 4. The parameter order (api first, then config, tracker, logger, storage)
     * differs from the field order, so callers must follow this list.
     */
    constructor(
        apiSource: Provider<*>,
        configSource: SessionConfigProvider,
        trackerSource: Provider<*>,
        loggerSource: Provider<*>,
        storageSource: Provider<*>,
        flagsSource: Provider<*>,
        resourcesSource: bz.r1_2,
    ) {
        this.variant = 4
        this.apiSource = apiSource
        this.configSource = configSource
        this.trackerSource = trackerSource
        this.loggerSource = loggerSource
        this.storageSource = storageSource
        this.flagsSource = flagsSource
        this.resourcesSource = resourcesSource
    }

    /**
     * Fixes variant 1, with flagsSource typed for the card store that branch 1 reads from it.
     */
    constructor(
        configSource: SessionConfigProvider,
        apiSource: Provider<*>,
        flagsSource: CardStoreProvider,
        trackerSource: Provider<*>,
        storageSource: Provider<*>,
        loggerSource: Provider<*>,
        resourcesSource: Provider<*>,
    ) {
        this.variant = 1
        this.configSource = configSource
        this.apiSource = apiSource
        this.flagsSource = flagsSource
        this.trackerSource = trackerSource
        this.storageSource = storageSource
        this.loggerSource = loggerSource
        this.resourcesSource = resourcesSource
    }

    /**
     * Fixes variant 3, typing configSource and resourcesSource as the MerchantDataProvider and
     * BankListProvider that branch 3 casts them to.
     */
    constructor(
        configSource: MerchantDataProvider,
        trackerSource: Provider<*>,
        apiSource: Provider<*>,
        resourcesSource: BankListProvider,
        loggerSource: Provider<*>,
        storageSource: Provider<*>,
        flagsSource: Provider<*>,
    ) {
        this.variant = 3
        this.configSource = configSource
        this.trackerSource = trackerSource
        this.apiSource = apiSource
        this.resourcesSource = resourcesSource
        this.loggerSource = loggerSource
        this.storageSource = storageSource
        this.flagsSource = flagsSource
    }
}
