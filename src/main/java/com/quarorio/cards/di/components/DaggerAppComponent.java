/*
 * Builds the app's object graph. A Builder takes one AppModule. AppComponentImpl's constructor
 * wraps each AppModule factory in a DoubleCheck provider, handing earlier providers to later ones,
 * so the dependency graph is fixed without creating any object yet. injectApp gives the App a
 * worker factory built from a map of three worker classes, and injectMainActivity fills
 * MainActivity with the cached App and SessionManager. Each create…Component method builds a new
 * subcomponent whose repository, interactor and presenter providers draw on the app-wide providers
 * through self. Objects cached in AppComponentImpl are shared by every subcomponent, while those
 * cached in a subcomponent live only as long as that subcomponent instance.
 */
package com.quarorio.cards.di.components;

import com.quarorio.cards.core.App;
import com.quarorio.cards.core.MainActivity;
import com.quarorio.cards.core.managers.SessionManager;
import com.quarorio.cards.core.managers.VersionManager;
import com.quarorio.cards.data.workers.CancelSubscriptionWorker;
import com.quarorio.cards.data.workers.CancelSubscriptionWorker_Factory_Factory;
import com.quarorio.cards.data.workers.SubscriptionWorker;
import com.quarorio.cards.data.workers.SubscriptionWorker_Factory_Factory;
import com.quarorio.cards.data.workers.VerifySubscriptionWorker;
import com.quarorio.cards.data.workers.VerifySubscriptionWorker_Factory_Factory;
import com.quarorio.cards.di.modules.AffirmationModule;
import com.quarorio.cards.di.modules.AffirmationModule_ProvideAffirmationPresenterFactory;
import com.quarorio.cards.di.modules.AffirmationModule_ProvideAffirmationRepositoryFactory;
import com.quarorio.cards.di.modules.AiModule;
import com.quarorio.cards.di.modules.AiModule_ProvideAiServiceFactory;
import com.quarorio.cards.di.modules.AiModule_ProvidePresenterFactory;
import com.quarorio.cards.di.modules.AiModule_ProvideRepositoryFactory;
import com.quarorio.cards.di.modules.AlignmentsModule;
import com.quarorio.cards.di.modules.AlignmentsModule_ProvideAlignmentsInteractorFactory;
import com.quarorio.cards.di.modules.AlignmentsModule_ProvideAlignmentsPresenterFactory;
import com.quarorio.cards.di.modules.AlignmentsModule_ProvideAlignmentsRepositoryFactory;
import com.quarorio.cards.di.modules.AppModule;
import com.quarorio.cards.di.modules.AppModule_ProvideAccessCacheFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideAccessManagerFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideAccessRepositoryFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideAiNetworkApiFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideAlignmentsProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideAppFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideAttemptsProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideAuthProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideBooleanPrefDataStoreFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCacheCoinsFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCardBackDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCardBackProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCardsDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCardsProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCardsReceiverFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCardsServerProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCheckingContentProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCheckingRepositoryFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideClientInfoDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideClientInfoProviderLocalFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideClientInfoProviderServerFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideClientInfoReceiverServiceFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCloudCoinsFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCoinsEventDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCoinsEventProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideCoinsRepositoryFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideContextFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideForegroundServiceWrapperFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideFortuneAttemptsProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideGsonFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideHuaweiAppStoreProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideIdCacheCardBackFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideInternalServiceFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideLimitManagerFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideLocalUserProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideManageResourcesFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideMutableCardsDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideMutableCardsProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideNetworkApiFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideOkHttpClientAiFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideOkHttpClientFactory;
import com.quarorio.cards.di.modules.AppModule_ProvidePayNetworkApiFactory;
import com.quarorio.cards.di.modules.AppModule_ProvidePayReceiverServiceFactory;
import com.quarorio.cards.di.modules.AppModule_ProvidePrefDataStoreFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideProductDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideProductProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideProductServiceFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideProfileRepositoryFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideRegistrationFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideRegistrationProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideResponseManagerFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSavedFieldsReceiverFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSavedProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSavedSchemaDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSavedSchemaProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSchemaDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSchemaProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSchemaReceiverFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSchemaRepositoryFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSchemaServerProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideServerProductDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideServerProductProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideServerUserProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSessionManagerFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSettingsProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSetupServiceFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSharedPreferencesFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSignificatorDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSignificatorProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSignificatorReceiverFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSignificatorServerProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSpreadFieldsDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSpreadFieldsProviderFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSubscriptionRepositoryFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideSubscriptionServiceFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideTimePrefKeyFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideTokenReceiverFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideUserDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideUserReceiverFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideVersionManagerFactory;
import com.quarorio.cards.di.modules.AppModule_ProvideWorkManagerFactory;
import com.quarorio.cards.di.modules.AppModule_VirtualSpreadsDatabaseFactory;
import com.quarorio.cards.di.modules.AppModule_VirtualSpreadsProviderFactory;
import com.quarorio.cards.di.modules.AuthModule;
import com.quarorio.cards.di.modules.AuthModule_ProvideAuthInteractorFactory;
import com.quarorio.cards.di.modules.AuthModule_ProvideAuthPresenterFactory;
import com.quarorio.cards.di.modules.AuthModule_ProvideAuthRepositoryFactory;
import com.quarorio.cards.di.modules.BacksMarketModule;
import com.quarorio.cards.di.modules.BacksMarketModule_ProvideBacksMarketPresenterFactory;
import com.quarorio.cards.di.modules.BacksMarketModule_ProvideBacksMarketRepositoryFactory;
import com.quarorio.cards.di.modules.CardBackModule;
import com.quarorio.cards.di.modules.CardBackModule_ProvideCardBackPresenterFactory;
import com.quarorio.cards.di.modules.CardBackModule_ProvideCardBackRepositoryFactory;
import com.quarorio.cards.di.modules.CardEntityModule;
import com.quarorio.cards.di.modules.CardEntityModule_ProvideCardEntityCardEntityPresenterFactory;
import com.quarorio.cards.di.modules.CardEntityModule_ProvideCardEntityInteractorFactory;
import com.quarorio.cards.di.modules.CardEntityModule_ProvideCardEntityRepositoryFactory;
import com.quarorio.cards.di.modules.CardsModule;
import com.quarorio.cards.di.modules.CardsModule_ProvideCardsInteractorFactory;
import com.quarorio.cards.di.modules.CardsModule_ProvideCardsPresenterFactory;
import com.quarorio.cards.di.modules.CardsModule_ProvideCardsRepositoryFactory;
import com.quarorio.cards.di.modules.CardsModule_ProvideParentCardsPresenterFactory;
import com.quarorio.cards.di.modules.ClientInfoModule;
import com.quarorio.cards.di.modules.ClientInfoModule_ProvideClientInfoInteractorFactory;
import com.quarorio.cards.di.modules.ClientInfoModule_ProvideClientInfoPresenterFactory;
import com.quarorio.cards.di.modules.ClientInfoModule_ProvideClientInfoRepositoryFactory;
import com.quarorio.cards.di.modules.ClientsModule;
import com.quarorio.cards.di.modules.ClientsModule_ProvideClientsInteractorFactory;
import com.quarorio.cards.di.modules.ClientsModule_ProvideClientsPresenterFactory;
import com.quarorio.cards.di.modules.ClientsModule_ProvideClientsRepositoryFactory;
import com.quarorio.cards.di.modules.CoinsModule;
import com.quarorio.cards.di.modules.CoinsModule_ProvideCoinsPresenterFactory;
import com.quarorio.cards.di.modules.CoinsModule_ProvideCoinsRepositoryFactory;
import com.quarorio.cards.di.modules.CreateSpreadFieldModule;
import com.quarorio.cards.di.modules.CreateSpreadFieldModule_ProvideCreateSpreadFieldInteractorFactory;
import com.quarorio.cards.di.modules.CreateSpreadFieldModule_ProvideCreateSpreadFieldPresenterFactory;
import com.quarorio.cards.di.modules.CreateSpreadFieldModule_ProvideCreateSpreadFieldRepositoryFactory;
import com.quarorio.cards.di.modules.DaggerWorkerFactory;
import com.quarorio.cards.di.modules.DatabaseModule;
import com.quarorio.cards.di.modules.DatabaseModule_ProvideDatabasePresenterFactory;
import com.quarorio.cards.di.modules.DatabaseModule_ProvideDatabaseRepositoryFactory;
import com.quarorio.cards.di.modules.DecksModule;
import com.quarorio.cards.di.modules.DecksModule_ProvideDecksInteractorFactory;
import com.quarorio.cards.di.modules.DecksModule_ProvideDecksPresenterFactory;
import com.quarorio.cards.di.modules.DecksModule_ProvideDecksRepositoryFactory;
import com.quarorio.cards.di.modules.EducationModule;
import com.quarorio.cards.di.modules.EducationModule_ProvideChosenIdCacheFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideEducationDatabaseFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideEducationRepositoryFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideEducationServiceFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideLastLessonIdCacheFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideLessonListPresenterFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideLessonPresenterFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideLessonRepositoryFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideLessonsProviderFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideQuestionParserFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideTestPresenterFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideTestRepositoryFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideTestWrapperPresenterFactory;
import com.quarorio.cards.di.modules.EducationModule_ProvideTestWrapperRepositoryFactory;
import com.quarorio.cards.di.modules.FortuneAttemptsModule;
import com.quarorio.cards.di.modules.FortuneAttemptsModule_ProvideFortuneAttemptsPresenterFactory;
import com.quarorio.cards.di.modules.FortuneAttemptsModule_ProvideFortuneAttemptsRepositoryFactory;
import com.quarorio.cards.di.modules.FortuneInfoModule;
import com.quarorio.cards.di.modules.FortuneInfoModule_ProvideFortuneInfoPresenterFactory;
import com.quarorio.cards.di.modules.FortuneInfoModule_ProvideFortuneInfoRepositoryFactory;
import com.quarorio.cards.di.modules.FortuneModule;
import com.quarorio.cards.di.modules.FortuneModule_ProvideFortunePresenterFactory;
import com.quarorio.cards.di.modules.FortuneModule_ProvideFortuneRepositoryFactory;
import com.quarorio.cards.di.modules.KarmaInfoModule;
import com.quarorio.cards.di.modules.KarmaInfoModule_ProvideKarmaInfoPresenterFactory;
import com.quarorio.cards.di.modules.KarmaInfoModule_ProvideKarmaInfoRepositoryFactory;
import com.quarorio.cards.di.modules.KarmaModule;
import com.quarorio.cards.di.modules.KarmaModule_ProvideKarmaInteractorFactory;
import com.quarorio.cards.di.modules.KarmaModule_ProvideKarmaPresenterFactory;
import com.quarorio.cards.di.modules.KarmaModule_ProvideKarmaRepositoryFactory;
import com.quarorio.cards.di.modules.LoadingModule;
import com.quarorio.cards.di.modules.LoadingModule_ProvideLoadingInteractorFactory;
import com.quarorio.cards.di.modules.LoadingModule_ProvideLoadingPresenterFactory;
import com.quarorio.cards.di.modules.LoadingModule_ProvideLoadingRepositoryFactory;
import com.quarorio.cards.di.modules.PaymentHistoryModule;
import com.quarorio.cards.di.modules.PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory;
import com.quarorio.cards.di.modules.PaymentHistoryModule_ProvidePaymentHistoryProviderFactory;
import com.quarorio.cards.di.modules.PaymentHistoryModule_ProvidePaymentHistoryRepositoryFactory;
import com.quarorio.cards.di.modules.ProfileInfoModule;
import com.quarorio.cards.di.modules.ProfileInfoModule_ProvideProfileInfoInteractorFactory;
import com.quarorio.cards.di.modules.ProfileInfoModule_ProvideProfileInfoPresenterFactory;
import com.quarorio.cards.di.modules.ProfileInfoModule_ProvideProfileInfoRepositoryFactory;
import com.quarorio.cards.di.modules.ProfileModule;
import com.quarorio.cards.di.modules.ProfileModule_ProvideProfileInteractorFactory;
import com.quarorio.cards.di.modules.ProfileModule_ProvideProfilePresenterFactory;
import com.quarorio.cards.di.modules.PurchaseModule;
import com.quarorio.cards.di.modules.PurchaseModule_ProvideProductPresenterFactory;
import com.quarorio.cards.di.modules.PurchaseModule_ProvidePurchaseInteractorFactory;
import com.quarorio.cards.di.modules.PurchaseModule_ProvideSubscriptionPresenterFactory;
import com.quarorio.cards.di.modules.PurchaseModule_ProvideSubscriptionsPresenterFactory;
import com.quarorio.cards.di.modules.PurchaseModule_ProvideSubscriptionsRepositoryFactory;
import com.quarorio.cards.di.modules.RecognizeModule;
import com.quarorio.cards.di.modules.RecognizeModule_ProvideRecognizeInteractorFactory;
import com.quarorio.cards.di.modules.RecognizeModule_ProvideRecognizePresenterFactory;
import com.quarorio.cards.di.modules.RecognizeModule_ProvideRecognizeProviderFactory;
import com.quarorio.cards.di.modules.RecognizeModule_ProvideRecognizeReceiverFactory;
import com.quarorio.cards.di.modules.RecognizeModule_ProvideRecognizeRepositoryFactory;
import com.quarorio.cards.di.modules.RecoveryModule;
import com.quarorio.cards.di.modules.RecoveryModule_ProvideRecoveryInteractorFactory;
import com.quarorio.cards.di.modules.RecoveryModule_ProvideRecoveryPresenterFactory;
import com.quarorio.cards.di.modules.RecoveryModule_ProvideRecoveryRepositoryFactory;
import com.quarorio.cards.di.modules.RegistrationModule;
import com.quarorio.cards.di.modules.RegistrationModule_ProvideRegistrationInteractorFactory;
import com.quarorio.cards.di.modules.RegistrationModule_ProvideRegistrationPresenterFactory;
import com.quarorio.cards.di.modules.RegistrationModule_ProvideRegistrationRepositoryFactory;
import com.quarorio.cards.di.modules.RootModule;
import com.quarorio.cards.di.modules.RootModule_ProvideRootInteractorFactory;
import com.quarorio.cards.di.modules.RootModule_ProvideRootPresenterFactory;
import com.quarorio.cards.di.modules.RootModule_ProvideRootRepositoryFactory;
import com.quarorio.cards.di.modules.SavedSpreadModule;
import com.quarorio.cards.di.modules.SavedSpreadModule_ProvideSavedSpreadInteractorFactory;
import com.quarorio.cards.di.modules.SavedSpreadModule_ProvideSavedSpreadPresenterFactory;
import com.quarorio.cards.di.modules.SavedSpreadModule_ProvideSavedSpreadRepositoryFactory;
import com.quarorio.cards.di.modules.SchemaModule;
import com.quarorio.cards.di.modules.SchemaModule_ProvideSchemaInteractorFactory;
import com.quarorio.cards.di.modules.SchemaModule_ProvideSchemaPresenterFactory;
import com.quarorio.cards.di.modules.SettingsModule;
import com.quarorio.cards.di.modules.SettingsModule_ProvideSettingsPresenterFactory;
import com.quarorio.cards.di.modules.SettingsModule_ProvideSettingsRepositoryFactory;
import com.quarorio.cards.di.modules.SignificatorModule;
import com.quarorio.cards.di.modules.SignificatorModule_ProvideSignificatorInteractorFactory;
import com.quarorio.cards.di.modules.SignificatorModule_ProvideSignificatorPresenterFactory;
import com.quarorio.cards.di.modules.SignificatorModule_ProvideSignificatorRepositoryFactory;
import com.quarorio.cards.di.modules.SpreadFieldsModule;
import com.quarorio.cards.di.modules.SpreadFieldsModule_ProvideSpreadFieldsInteractorFactory;
import com.quarorio.cards.di.modules.SpreadFieldsModule_ProvideSpreadFieldsPresenterFactory;
import com.quarorio.cards.di.modules.SpreadFieldsModule_ProvideSpreadFieldsRepositoryFactory;
import com.quarorio.cards.di.modules.VirtualSchemaModule;
import com.quarorio.cards.di.modules.VirtualSchemaModule_ProvideVirtualSchemaInteractorFactory;
import com.quarorio.cards.di.modules.VirtualSchemaModule_ProvideVirtualSchemaPresenterFactory;
import com.quarorio.cards.di.modules.VirtualSchemaModule_ProvideVirtualSchemaRepositoryFactory;
import com.quarorio.cards.di.modules.VirtualSpreadEntityModule;
import com.quarorio.cards.di.modules.VirtualSpreadEntityModule_ProvideVirtualSpreadEntityInteractorFactory;
import com.quarorio.cards.di.modules.VirtualSpreadEntityModule_ProvideVirtualSpreadEntityPresenterFactory;
import com.quarorio.cards.di.modules.VirtualSpreadEntityModule_ProvideVirtualSpreadEntityRepositoryFactory;
import com.quarorio.cards.di.modules.VirtualSpreadsModule;
import com.quarorio.cards.di.modules.VirtualSpreadsModule_ProvideVirtualSpreadsInteractorFactory;
import com.quarorio.cards.di.modules.VirtualSpreadsModule_ProvideVirtualSpreadsPresenterFactory;
import com.quarorio.cards.di.modules.VirtualSpreadsModule_ProvideVirtualSpreadsRepositoryFactory;
import com.quarorio.cards.presentation.fragments.AffirmationFragment;
import com.quarorio.cards.presentation.fragments.AiFragment;
import com.quarorio.cards.presentation.fragments.AlignmentsFragment;
import com.quarorio.cards.presentation.fragments.AuthFragment;
import com.quarorio.cards.presentation.fragments.BacksMarketFragment;
import com.quarorio.cards.presentation.fragments.CardBackFragment;
import com.quarorio.cards.presentation.fragments.CardEntityFragment;
import com.quarorio.cards.presentation.fragments.CardsFragment;
import com.quarorio.cards.presentation.fragments.ClientInfoFragment;
import com.quarorio.cards.presentation.fragments.ClientsFragment;
import com.quarorio.cards.presentation.fragments.CoinsFragment;
import com.quarorio.cards.presentation.fragments.CreateSpreadFieldFragment;
import com.quarorio.cards.presentation.fragments.DatabaseFragment;
import com.quarorio.cards.presentation.fragments.DecksFragment;
import com.quarorio.cards.presentation.fragments.FortuneAttemptsFragment;
import com.quarorio.cards.presentation.fragments.FortuneFragment;
import com.quarorio.cards.presentation.fragments.FortuneInfoFragment;
import com.quarorio.cards.presentation.fragments.KarmaFragment;
import com.quarorio.cards.presentation.fragments.KarmaInfoFragment;
import com.quarorio.cards.presentation.fragments.LessonFragment;
import com.quarorio.cards.presentation.fragments.LessonListFragment;
import com.quarorio.cards.presentation.fragments.LoadingFragment;
import com.quarorio.cards.presentation.fragments.ParentCardsFragment;
import com.quarorio.cards.presentation.fragments.PaymentHistoryFragment;
import com.quarorio.cards.presentation.fragments.ProductFragment;
import com.quarorio.cards.presentation.fragments.ProfileFragment;
import com.quarorio.cards.presentation.fragments.ProfileInfoFragment;
import com.quarorio.cards.presentation.fragments.RecognizeFragment;
import com.quarorio.cards.presentation.fragments.RecoveryFragment;
import com.quarorio.cards.presentation.fragments.RegistrationFragment;
import com.quarorio.cards.presentation.fragments.RootFragment;
import com.quarorio.cards.presentation.fragments.SavedSpreadFragment;
import com.quarorio.cards.presentation.fragments.SchemaFragment;
import com.quarorio.cards.presentation.fragments.SettingsFragment;
import com.quarorio.cards.presentation.fragments.SignificatorFragment;
import com.quarorio.cards.presentation.fragments.SpreadFieldsFragment;
import com.quarorio.cards.presentation.fragments.SubscriptionFragment;
import com.quarorio.cards.presentation.fragments.SubscriptionsFragment;
import com.quarorio.cards.presentation.fragments.TestFragment;
import com.quarorio.cards.presentation.fragments.TestWrapperFragment;
import com.quarorio.cards.presentation.fragments.VirtualSchemaFragment;
import com.quarorio.cards.presentation.fragments.VirtualSpreadEntityFragment;
import com.quarorio.cards.presentation.fragments.VirtualSpreadsFragment;
import dagger.internal.DaggerCollections;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Holds the builder and every component implementation for the graph. The private constructor
 * keeps it from being instantiated, so callers always start from builder().
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    /**
     * Returns a Builder with no module set, so build() throws until appModule(...) has been called
     * on it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the single AppModule the whole graph is built from. The field is public, so it can
     * also be assigned directly, skipping the null check in appModule(...); build() still checks
     * it before use.
     */
    public static final class Builder {
        public AppModule appModule;

        /**
         * Delegates to the private no-argument constructor and ignores its argument, leaving
         * appModule null exactly as builder() does.
         */
        public Builder(int i) {
            this();
        }

        /**
         * Preconditions.checkBuilderRequirement throws an IllegalStateException naming AppModule
         * when no module was supplied, so a missing module is reported here rather than inside a
         * factory. Each call creates a separate AppComponentImpl, so two builds from the same
         * Builder give two independent sets of cached app-wide objects that share only the module.
         */
        public final AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new AppComponentImpl(appModule);
        }

        private Builder() {
        }

        /**
         * Throws a NullPointerException at once for a null module and returns this so the call can
         * be chained into build(). Calling it again simply replaces the module stored earlier.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * The app-wide component: one instance per build(). Its final Provider fields are assigned
     * exactly once in the constructor and read later by injectApp, MainActivityComponentImpl and
     * the create…Component methods. Values that only feed other providers are kept in constructor
     * locals and can be reached only through the providers that captured them.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Gives the create…Component methods and MainActivityComponentImpl an explicit reference
         * to this instance. It always points to the object being built, so subcomponents read the
         * same cached providers as this class does.
         */
        public final AppComponentImpl self = this;

        /**
         * Read by most database factories, the managers and the work manager, and by the education
         * database factory. It is assigned first because so many later factories take it.
         */
        public final Provider context;

        /**
         * Read by the receivers, the product, internal and coin-event services, the server product
         * and schema providers, profileRepository and the education service. injectApp also forces
         * its value to be created.
         */
        public final Provider versionManager;

        /**
         * One Gson provider feeds all three network APIs: networkApi, payNetworkApi and
         * aiNetworkApi.
         */
        public final Provider gson;

        /**
         * Shared by networkApi and payNetworkApi. aiNetworkApi is given its own client, built in a
         * constructor local.
         */
        public final Provider okHttpClient;

        /**
         * Base of sessionManager, registration, the cards, schema, significator, saved-fields,
         * user, client-info and token receivers, the education service and the recognize receiver.
         */
        public final Provider networkApi;

        /**
         * Passed to many services, receivers and repositories and injected directly into
         * MainActivity. Because DoubleCheck caches it, all of them see one SessionManager.
         */
        public final Provider sessionManager;

        /**
         * Given to the providers and repositories that deal with server replies:
         * subscriptionRepository, savedProvider, serverUserProvider, clientInfoProviderServer and
         * registrationProvider.
         */
        public final Provider responseManager;

        /**
         * Used by the store, subscription, product, setup and internal services, by cloudCoins and
         * by payReceiverService. None of the content receivers use it.
         */
        public final Provider payNetworkApi;

        /**
         * Passed to the store provider, the subscription, setup and internal services,
         * registration, virtualSpreadsProvider, attemptsProvider, cloudCoins, coinsRepository, the
         * AI service and the fortune repository.
         */
        public final Provider manageResources;

        public final Provider huaweiAppStoreProvider;

        /**
         * Read by serverProductProvider and subscriptionRepository, so both work with the same
         * service instance.
         */
        public final Provider subscriptionService;

        public final Provider productDatabase;

        /**
         * Feeds serverProductProvider, productProvider and setupService, which ties the setup and
         * limit chain to the product service.
         */
        public final Provider productService;

        /**
         * Read by productProvider, subscriptionRepository and the purchase subscriptions
         * repository.
         */
        public final Provider serverProductProvider;

        /**
         * Combines the local product database, productService and serverProductProvider. Fortune,
         * karma, card-back, profile and purchase code all read this one instance.
         */
        public final Provider productProvider;

        /**
         * Read by all three worker factories and, in the purchase subcomponent, by all three of
         * its presenters, one of them through the purchase interactor. They all share this one
         * cached repository.
         */
        public final Provider subscriptionRepository;

        /**
         * Unlike the other fields, the three worker factories are stored directly rather than
         * passed through DoubleCheck.provider. injectApp is the only place in this class that reads them.
         */
        public final SubscriptionWorker_Factory_Factory subscriptionWorkerFactory;

        /**
         * Built once in the constructor, so every injectApp call puts this same object into its
         * new map.
         */
        public final VerifySubscriptionWorker_Factory_Factory verifySubscriptionWorkerFactory;

        public final CancelSubscriptionWorker_Factory_Factory cancelSubscriptionWorkerFactory;

        /**
         * Read only by MainActivityComponentImpl, which calls get() on it during injection.
         */
        public final Provider app;

        /**
         * Read by checkingContentProvider, schemaRepository and many screen repositories: loading,
         * card entity, affirmation, cards, AI, fortune, virtual schema, the two virtual spread
         * screens, profile info, lesson and client info.
         */
        public final Provider cardsProvider;

        /**
         * Shared by schemaProvider and alignmentsProvider, so both read from one database object.
         */
        public final Provider schemaDatabase;

        public final Provider schemaProvider;

        /**
         * Read by the registration, loading, cards and profile-info repositories, by
         * serverUserProvider, by profileRepository and by the education lessons provider.
         */
        public final Provider localUserProvider;

        public final Provider virtualSpreadsDatabase;

        /**
         * Combines its database with manageResources and an access manager that only this provider
         * holds.
         */
        public final Provider virtualSpreadsProvider;

        /**
         * Read by savedProvider, schemaRepository, profileRepository and several screen
         * repositories, including spread fields, create spread field, saved spread, loading,
         * client info and virtual schema.
         */
        public final Provider spreadFieldsProvider;

        public final Provider mutableCardsProvider;

        public final Provider cardsServerProvider;

        public final Provider schemaServerProvider;

        public final Provider savedSchemaProvider;

        public final Provider significatorServerProvider;

        public final Provider significatorProvider;

        /**
         * Aggregates seven content providers, local and server, and is read by the loading,
         * affirmation, cards, AI, fortune, virtual schema, virtual spreads and alignments
         * repositories and by checkingRepository.
         */
        public final Provider checkingContentProvider;

        public final Provider setupService;

        /**
         * Depends on setupService. It is read by settingsProvider, fortuneAttemptsProvider,
         * cardBackProvider and the affirmation, AI, fortune, fortune-attempts and virtual spread
         * repositories, so they all share one limit state.
         */
        public final Provider limitManager;

        public final Provider settingsProvider;

        public final Provider sharedPreferences;

        /**
         * Wraps sharedPreferences. accessCache, cacheCoins, idCacheCardBack and the two education
         * id caches are all built on this one instance.
         */
        public final Provider prefDataStore;

        /**
         * Read by the root, AI and lesson-list presenters and by the purchase and virtual schema
         * interactors. It is built from the store provider and a local attemptsProvider.
         */
        public final Provider accessRepository;

        public final Provider alignmentsProvider;

        public final Provider savedProvider;

        /**
         * Shared by the schema interactor and the purchase interactor. It depends on
         * savedProvider, so it is assigned after it.
         */
        public final Provider schemaRepository;

        public final Provider clientInfoProviderLocal;

        public final Provider serverUserProvider;

        public final Provider clientInfoProviderServer;

        public final Provider authProvider;

        /**
         * Read by registrationProvider and by the profile-info repository, which reaches this
         * registration object directly.
         */
        public final Provider registration;

        public final Provider registrationProvider;

        public final Provider cacheCoins;

        public final Provider internalService;

        public final Provider coinsEventProvider;

        public final Provider cloudCoins;

        /**
         * Combines cacheCoins with cloudCoins. It is read by fortuneAttemptsProvider,
         * profileRepository, cardBackProvider and the coins, backs market, fortune, fortune
         * attempts and card back repositories.
         */
        public final Provider coinsRepository;

        public final Provider fortuneAttemptsProvider;

        public final Provider profileRepository;

        /**
         * Read only by the karma repository.
         */
        public final Provider payReceiverService;

        /**
         * Read only by the subscription presenter in the purchase subcomponent.
         */
        public final Provider foregroundServiceWrapper;

        /**
         * Wraps checkingContentProvider and is read only by the purchase interactor.
         */
        public final Provider checkingRepository;

        public final Provider cardBackDatabase;

        /**
         * Read by cardBackProvider and also handed on its own to the backs market and settings
         * repositories.
         */
        public final Provider idCacheCardBack;

        public final Provider cardBackProvider;

        public final Provider aiNetworkApi;

        /**
         * Built on the same sharedPreferences as prefDataStore. It is read only by the education
         * repository behind the lesson-list presenter.
         */
        public final Provider booleanPrefDataStore;

        /**
         * Assigns providers in dependency order. Each factory receives only providers already
         * assigned, and a final field cannot be read before it is set, so moving a line above one
         * of its inputs stops the class from compiling. Nothing is built here: DoubleCheck creates
         * its value on the first get() and returns that same value afterwards, so each app-wide
         * object is built lazily and only once for this component.
         */
        public AppComponentImpl(AppModule appModule) {
            // Takes only the module, so it can come first; most later factories depend on it.
            this.context = DoubleCheck.provider(new AppModule_ProvideContextFactory(appModule));

            // Needs context, which is why it follows directly.
            this.versionManager = DoubleCheck.provider(new AppModule_ProvideVersionManagerFactory(appModule, context));

            this.gson = DoubleCheck.provider(new AppModule_ProvideGsonFactory(appModule));

            this.okHttpClient = DoubleCheck.provider(new AppModule_ProvideOkHttpClientFactory(appModule));

            // Joins the shared Gson and HTTP client. The pay API below uses the same pair, so both
            // APIs share one client instance.
            this.networkApi = DoubleCheck.provider(new AppModule_ProvideNetworkApiFactory(appModule, gson, okHttpClient));

            // Depends on networkApi, so the whole network stack must be assigned before the
            // session manager.
            this.sessionManager = DoubleCheck.provider(new AppModule_ProvideSessionManagerFactory(appModule, context, networkApi));

            this.responseManager = DoubleCheck.provider(new AppModule_ProvideResponseManagerFactory(appModule, context));

            this.payNetworkApi = DoubleCheck.provider(new AppModule_ProvidePayNetworkApiFactory(appModule, gson, okHttpClient));

            this.manageResources = DoubleCheck.provider(new AppModule_ProvideManageResourcesFactory(appModule, context));

            // Takes payNetworkApi, manageResources and sessionManager, so it must follow all
            // three. subscriptionService and accessRepository then read it.
            this.huaweiAppStoreProvider = DoubleCheck.provider(new AppModule_ProvideHuaweiAppStoreProviderFactory(appModule, payNetworkApi, manageResources, sessionManager));

            // Takes the store provider built just above plus the session, pay API and resources
            // providers.
            this.subscriptionService = DoubleCheck.provider(new AppModule_ProvideSubscriptionServiceFactory(appModule, sessionManager, payNetworkApi, manageResources, huaweiAppStoreProvider));

            this.productDatabase = DoubleCheck.provider(new AppModule_ProvideProductDatabaseFactory(appModule, context));

            // Pairs the pay API with versionManager; productProvider, serverProductProvider and
            // setupService all read it.
            this.productService = DoubleCheck.provider(new AppModule_ProvideProductServiceFactory(appModule, sessionManager, payNetworkApi, versionManager));

            // Held only in a local: serverProductProvider captures it, and no other code in this
            // class can reach this database.
            Provider serverProductDatabase = DoubleCheck.provider(new AppModule_ProvideServerProductDatabaseFactory(appModule, context));

            // Needs productService, its own database, versionManager, sessionManager and
            // subscriptionService, so all of them come first.
            this.serverProductProvider = DoubleCheck.provider(new AppModule_ProvideServerProductProviderFactory(appModule, productService, serverProductDatabase, versionManager, sessionManager, subscriptionService));

            // Reads the local product database, productService and serverProductProvider, so it
            // must follow the server product provider.
            this.productProvider = DoubleCheck.provider(new AppModule_ProvideProductProviderFactory(appModule, productDatabase, productService, serverProductProvider));

            // Takes five providers, so it is the last step of the purchase chain and must come
            // before the three worker factories, which take it.
            this.subscriptionRepository = DoubleCheck.provider(new AppModule_ProvideSubscriptionRepositoryFactory(appModule, sessionManager, responseManager, subscriptionService, productProvider, serverProductProvider));

            // The three worker factories all take subscriptionRepository directly, without a
            // DoubleCheck wrapper of their own.
            this.subscriptionWorkerFactory = new SubscriptionWorker_Factory_Factory(subscriptionRepository);

            this.verifySubscriptionWorkerFactory = new VerifySubscriptionWorker_Factory_Factory(subscriptionRepository);

            this.cancelSubscriptionWorkerFactory = new CancelSubscriptionWorker_Factory_Factory(subscriptionRepository);

            // Takes only the module. MainActivity gets its App through this provider.
            this.app = DoubleCheck.provider(new AppModule_ProvideAppFactory(appModule));

            // Local database reached only through cardsProvider.
            Provider cardsDatabase = DoubleCheck.provider(new AppModule_ProvideCardsDatabaseFactory(appModule, context));

            this.cardsProvider = DoubleCheck.provider(new AppModule_ProvideCardsProviderFactory(appModule, cardsDatabase));

            this.schemaDatabase = DoubleCheck.provider(new AppModule_ProvideSchemaDatabaseFactory(appModule, context));

            // Reads both the shared schema database and context.
            this.schemaProvider = DoubleCheck.provider(new AppModule_ProvideSchemaProviderFactory(appModule, schemaDatabase, context));

            // Local user database, reached only through localUserProvider.
            Provider userDatabase = DoubleCheck.provider(new AppModule_ProvideUserDatabaseFactory(appModule, context));

            this.localUserProvider = DoubleCheck.provider(new AppModule_ProvideLocalUserProviderFactory(appModule, userDatabase));

            this.virtualSpreadsDatabase = DoubleCheck.provider(new AppModule_VirtualSpreadsDatabaseFactory(appModule, context));

            // Local access manager, captured only by virtualSpreadsProvider.
            Provider accessManager = DoubleCheck.provider(new AppModule_ProvideAccessManagerFactory(appModule));

            this.virtualSpreadsProvider = DoubleCheck.provider(new AppModule_VirtualSpreadsProviderFactory(appModule, virtualSpreadsDatabase, manageResources, accessManager));

            // Local database wrapped by spreadFieldsProvider and reachable only through it.
            Provider spreadFieldsDatabase = DoubleCheck.provider(new AppModule_ProvideSpreadFieldsDatabaseFactory(appModule, context));

            this.spreadFieldsProvider = DoubleCheck.provider(new AppModule_ProvideSpreadFieldsProviderFactory(appModule, spreadFieldsDatabase));

            // Local database reached only through mutableCardsProvider.
            Provider mutableCardsDatabase = DoubleCheck.provider(new AppModule_ProvideMutableCardsDatabaseFactory(appModule, context));

            this.mutableCardsProvider = DoubleCheck.provider(new AppModule_ProvideMutableCardsProviderFactory(appModule, mutableCardsDatabase));

            // Local receiver built on the network API, session and version; only
            // cardsServerProvider holds it.
            Provider cardsReceiver = DoubleCheck.provider(new AppModule_ProvideCardsReceiverFactory(appModule, networkApi, sessionManager, versionManager));

            this.cardsServerProvider = DoubleCheck.provider(new AppModule_ProvideCardsServerProviderFactory(appModule, cardsReceiver));

            Provider schemaReceiver = DoubleCheck.provider(new AppModule_ProvideSchemaReceiverFactory(appModule, networkApi, sessionManager, versionManager));

            // Mixes the server schema receiver with the local schema and mutable cards providers
            // and versionManager, so all of them must already be assigned.
            this.schemaServerProvider = DoubleCheck.provider(new AppModule_ProvideSchemaServerProviderFactory(appModule, schemaReceiver, schemaProvider, mutableCardsProvider, versionManager));

            Provider savedSchemaDatabase = DoubleCheck.provider(new AppModule_ProvideSavedSchemaDatabaseFactory(appModule, context));

            // savedSchemaProvider is read by checkingContentProvider, savedProvider,
            // schemaRepository, profileRepository and several screen repositories.
            this.savedSchemaProvider = DoubleCheck.provider(new AppModule_ProvideSavedSchemaProviderFactory(appModule, savedSchemaDatabase));

            // Unlike the cards and schema receivers, this receiver takes no session manager, only
            // networkApi and versionManager.
            Provider significatorReceiver = DoubleCheck.provider(new AppModule_ProvideSignificatorReceiverFactory(appModule, networkApi, versionManager));

            this.significatorServerProvider = DoubleCheck.provider(new AppModule_ProvideSignificatorServerProviderFactory(appModule, significatorReceiver));

            Provider significatorDatabase = DoubleCheck.provider(new AppModule_ProvideSignificatorDatabaseFactory(appModule, context));

            this.significatorProvider = DoubleCheck.provider(new AppModule_ProvideSignificatorProviderFactory(appModule, significatorDatabase));

            // Needs seven content providers: cards, local schema, cards server, schema server,
            // saved schema, significator server and local significator. It must therefore follow
            // every one of them.
            this.checkingContentProvider = DoubleCheck.provider(new AppModule_ProvideCheckingContentProviderFactory(appModule, cardsProvider, schemaProvider, cardsServerProvider, schemaServerProvider, savedSchemaProvider, significatorServerProvider, significatorProvider));

            // Reuses productService alongside the pay API, so the setup service and
            // productProvider rely on one product service.
            this.setupService = DoubleCheck.provider(new AppModule_ProvideSetupServiceFactory(appModule, sessionManager, payNetworkApi, manageResources, productService));

            // limitManager reads setupService, and settingsProvider reads limitManager, so these
            // three lines must keep this order.
            this.limitManager = DoubleCheck.provider(new AppModule_ProvideLimitManagerFactory(appModule, context, setupService));

            this.settingsProvider = DoubleCheck.provider(new AppModule_ProvideSettingsProviderFactory(appModule, limitManager));

            // Local key provider read only by sharedPreferences.
            Provider timePrefKey = DoubleCheck.provider(new AppModule_ProvideTimePrefKeyFactory(appModule));

            // sharedPreferences feeds both prefDataStore and booleanPrefDataStore, so the two data
            // stores share one preferences object.
            this.sharedPreferences = DoubleCheck.provider(new AppModule_ProvideSharedPreferencesFactory(appModule, context, timePrefKey));

            this.prefDataStore = DoubleCheck.provider(new AppModule_ProvidePrefDataStoreFactory(appModule, sharedPreferences));

            // Local cache over prefDataStore, read only by attemptsProvider.
            Provider accessCache = DoubleCheck.provider(new AppModule_ProvideAccessCacheFactory(appModule, prefDataStore));

            // Local provider combining accessCache, manageResources and schemaProvider;
            // accessRepository is its only reader.
            Provider attemptsProvider = DoubleCheck.provider(new AppModule_ProvideAttemptsProviderFactory(appModule, accessCache, manageResources, schemaProvider));

            this.accessRepository = DoubleCheck.provider(new AppModule_ProvideAccessRepositoryFactory(appModule, huaweiAppStoreProvider, attemptsProvider));

            this.alignmentsProvider = DoubleCheck.provider(new AppModule_ProvideAlignmentsProviderFactory(appModule, schemaDatabase));

            // Local receiver read only by savedProvider.
            Provider savedFieldsReceiver = DoubleCheck.provider(new AppModule_ProvideSavedFieldsReceiverFactory(appModule, networkApi, sessionManager));

            // Takes spread fields, the saved-fields receiver, saved schema, schema and
            // responseManager, and must come before schemaRepository, which takes it.
            this.savedProvider = DoubleCheck.provider(new AppModule_ProvideSavedProviderFactory(appModule, spreadFieldsProvider, savedFieldsReceiver, savedSchemaProvider, schemaProvider, responseManager));

            this.schemaRepository = DoubleCheck.provider(new AppModule_ProvideSchemaRepositoryFactory(appModule, schemaProvider, cardsProvider, savedSchemaProvider, spreadFieldsProvider, savedProvider, mutableCardsProvider));

            Provider clientInfoDatabase = DoubleCheck.provider(new AppModule_ProvideClientInfoDatabaseFactory(appModule, context));

            this.clientInfoProviderLocal = DoubleCheck.provider(new AppModule_ProvideClientInfoProviderLocalFactory(appModule, clientInfoDatabase));

            // Local user receiver read only by serverUserProvider.
            Provider userReceiver = DoubleCheck.provider(new AppModule_ProvideUserReceiverFactory(appModule, networkApi, sessionManager));

            // Combines the local user provider with the user receiver and responseManager.
            this.serverUserProvider = DoubleCheck.provider(new AppModule_ProvideServerUserProviderFactory(appModule, localUserProvider, userReceiver, responseManager));

            // Local receiver captured only by clientInfoProviderServer.
            Provider clientInfoReceiver = DoubleCheck.provider(new AppModule_ProvideClientInfoReceiverServiceFactory(appModule, networkApi, sessionManager));

            this.clientInfoProviderServer = DoubleCheck.provider(new AppModule_ProvideClientInfoProviderServerFactory(appModule, clientInfoReceiver, responseManager));

            // Local token receiver; authProvider is its only reader.
            Provider tokenReceiver = DoubleCheck.provider(new AppModule_ProvideTokenReceiverFactory(appModule, networkApi, sessionManager));

            this.authProvider = DoubleCheck.provider(new AppModule_ProvideAuthProviderFactory(appModule, tokenReceiver));

            this.registration = DoubleCheck.provider(new AppModule_ProvideRegistrationFactory(appModule, sessionManager, networkApi, manageResources));

            // registrationProvider wraps the registration built above and is read by the
            // registration and recovery repositories.
            this.registrationProvider = DoubleCheck.provider(new AppModule_ProvideRegistrationProviderFactory(appModule, registration, responseManager));

            // Coin cache over prefDataStore, later combined with cloudCoins in coinsRepository.
            this.cacheCoins = DoubleCheck.provider(new AppModule_ProvideCacheCoinsFactory(appModule, prefDataStore));

            // internalService is read by coinsEventProvider, cloudCoins, fortuneAttemptsProvider
            // and the fortune repository.
            this.internalService = DoubleCheck.provider(new AppModule_ProvideInternalServiceFactory(appModule, sessionManager, payNetworkApi, manageResources, versionManager));

            // Local database captured only by coinsEventProvider.
            Provider coinsEventDatabase = DoubleCheck.provider(new AppModule_ProvideCoinsEventDatabaseFactory(appModule, context));

            this.coinsEventProvider = DoubleCheck.provider(new AppModule_ProvideCoinsEventProviderFactory(appModule, internalService, coinsEventDatabase, versionManager));

            // Needs internalService and coinsEventProvider, so it follows both. The payment
            // history provider also reads it.
            this.cloudCoins = DoubleCheck.provider(new AppModule_ProvideCloudCoinsFactory(appModule, sessionManager, payNetworkApi, manageResources, internalService, coinsEventProvider));

            // Combines the local coin cache and cloudCoins; every coin reader in this class goes
            // through this one repository.
            this.coinsRepository = DoubleCheck.provider(new AppModule_ProvideCoinsRepositoryFactory(appModule, cacheCoins, cloudCoins, manageResources));

            // Needs productProvider, coinsRepository, internalService and limitManager, so it must
            // come after the coin chain.
            this.fortuneAttemptsProvider = DoubleCheck.provider(new AppModule_ProvideFortuneAttemptsProviderFactory(appModule, productProvider, coinsRepository, internalService, limitManager));

            // Takes ten providers, including coinsRepository and fortuneAttemptsProvider, which is
            // why it is assigned after both. Only the profile and profile-info interactors read
            // it.
            this.profileRepository = DoubleCheck.provider(new AppModule_ProvideProfileRepositoryFactory(appModule, localUserProvider, sessionManager, authProvider, spreadFieldsProvider, savedSchemaProvider, clientInfoProviderLocal, productProvider, coinsRepository, fortuneAttemptsProvider, versionManager));

            this.payReceiverService = DoubleCheck.provider(new AppModule_ProvidePayReceiverServiceFactory(appModule, payNetworkApi, sessionManager));

            // Local work manager, captured only by foregroundServiceWrapper.
            Provider workManager = DoubleCheck.provider(new AppModule_ProvideWorkManagerFactory(appModule, context));

            this.foregroundServiceWrapper = DoubleCheck.provider(new AppModule_ProvideForegroundServiceWrapperFactory(appModule, workManager));

            // Wraps checkingContentProvider, which must therefore already be set.
            this.checkingRepository = DoubleCheck.provider(new AppModule_ProvideCheckingRepositoryFactory(appModule, checkingContentProvider));

            this.cardBackDatabase = DoubleCheck.provider(new AppModule_ProvideCardBackDatabaseFactory(appModule, context));

            this.idCacheCardBack = DoubleCheck.provider(new AppModule_ProvideIdCacheCardBackFactory(appModule, prefDataStore));

            // Needs six providers: card back database, limitManager, coinsRepository,
            // productProvider, setupService and idCacheCardBack. It must come after all of them.
            this.cardBackProvider = DoubleCheck.provider(new AppModule_ProvideCardBackProviderFactory(appModule, cardBackDatabase, limitManager, coinsRepository, productProvider, setupService, idCacheCardBack));

            // A separate HTTP client kept in a local and used only by aiNetworkApi, so AI calls do
            // not use the client shared by the other two APIs.
            Provider okHttpClientAi = DoubleCheck.provider(new AppModule_ProvideOkHttpClientAiFactory(appModule));

            // Uses the shared Gson with the AI-only client. The AI service in createAiComponent
            // reads it.
            this.aiNetworkApi = DoubleCheck.provider(new AppModule_ProvideAiNetworkApiFactory(appModule, gson, okHttpClientAi));

            // Assigned last. Only the education repository reads it.
            this.booleanPrefDataStore = DoubleCheck.provider(new AppModule_ProvideBooleanPrefDataStoreFactory(appModule, sharedPreferences));
        }

        /**
         * Installs a worker factory on the App's customWorkerFactory field. Each call builds a new
         * map and a new DaggerWorkerFactory around the same three factory objects held by this
         * component.
         */
        @Override
        public final void injectApp(App app) {
            // Creates the version manager before the worker factory is set up.
            VersionManager manager = (VersionManager) versionManager.get();
            // A LinkedHashMap sized for three entries and keyed by worker class. Putting the same
            // class twice would replace its factory rather than add a second entry.
            Map map = DaggerCollections.newLinkedHashMapWithExpectedSize(3);
            map.put(SubscriptionWorker.class, subscriptionWorkerFactory);
            map.put(VerifySubscriptionWorker.class, verifySubscriptionWorkerFactory);
            map.put(CancelSubscriptionWorker.class, cancelSubscriptionWorkerFactory);
            // Wraps the map in an unmodifiable view, so code holding workerFactories cannot add or
            // remove worker entries.
            Map workerFactories = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
            // Overwrites any factory the App already held, so the last injectApp call decides
            // which map is used.
            app.customWorkerFactory = new DaggerWorkerFactory(workerFactories);
        }

        /**
         * Creates a new subcomponent on each call. The interactor and presenter are cached inside
         * this impl only, so two calls give two presenters, while both share the one app-wide
         * profileRepository.
         */
        @Override
        public final ProfileComponent createProfileComponent(ProfileModule profileModule) {
            ProfileComponentImpl impl = new ProfileComponentImpl();
            // Built inside out: the interactor provider wraps the app-wide profileRepository, and
            // the presenter provider wraps the interactor. There is no per-screen repository here.
            impl.provideProfilePresenterProvider = DoubleCheck.provider(new ProfileModule_ProvideProfilePresenterFactory(profileModule, (Provider) DoubleCheck.provider(new ProfileModule_ProvideProfileInteractorFactory(profileModule, self.profileRepository))));
            return impl;
        }

        /**
         * Chains a repository, an interactor and a presenter, each cached within this
         * subcomponent. The repository reads registrationProvider and localUserProvider.
         */
        @Override
        public final RegistrationComponent createRegistrationComponent(RegistrationModule registrationModule) {
            RegistrationComponentImpl impl = new RegistrationComponentImpl();
            impl.provideRegistrationPresenterProvider = DoubleCheck.provider(new RegistrationModule_ProvideRegistrationPresenterFactory(registrationModule, DoubleCheck.provider(new RegistrationModule_ProvideRegistrationInteractorFactory(registrationModule, DoubleCheck.provider(new RegistrationModule_ProvideRegistrationRepositoryFactory(registrationModule, self.registrationProvider, self.localUserProvider))))));
            return impl;
        }

        /**
         * The client-info repository reads local and server client-info providers, spread fields
         * and cards; each layer is cached per subcomponent.
         */
        @Override
        public final ClientInfoFragmentComponent createClientInfoFragmentComponent(ClientInfoModule clientInfoModule) {
            ClientInfoFragmentComponentImpl impl = new ClientInfoFragmentComponentImpl();
            impl.provideClientInfoPresenterProvider = DoubleCheck.provider(new ClientInfoModule_ProvideClientInfoPresenterFactory(clientInfoModule, (Provider) DoubleCheck.provider(new ClientInfoModule_ProvideClientInfoInteractorFactory(clientInfoModule, (Provider) DoubleCheck.provider(new ClientInfoModule_ProvideClientInfoRepositoryFactory(clientInfoModule, self.clientInfoProviderLocal, self.clientInfoProviderServer, self.spreadFieldsProvider, self.cardsProvider))))));
            return impl;
        }

        /**
         * The root presenter takes accessRepository directly, next to its interactor, whose
         * repository needs only settingsProvider.
         */
        @Override
        public final RootFragmentComponent createRootFragmentComponent(RootModule rootModule) {
            RootFragmentComponentImpl impl = new RootFragmentComponentImpl();
            impl.provideRootPresenterProvider = DoubleCheck.provider(new RootModule_ProvideRootPresenterFactory(rootModule, DoubleCheck.provider(new RootModule_ProvideRootInteractorFactory(rootModule, DoubleCheck.provider(new RootModule_ProvideRootRepositoryFactory(rootModule, self.settingsProvider)))), self.accessRepository));
            return impl;
        }

        /**
         * The repository reads only significatorProvider, the local significator store; the
         * server-side significator provider is not passed here.
         */
        @Override
        public final SignificatorComponent createSignificatorComponent(SignificatorModule significatorModule) {
            SignificatorComponentImpl impl = new SignificatorComponentImpl();
            impl.provideSignificatorPresenterProvider = DoubleCheck.provider(new SignificatorModule_ProvideSignificatorPresenterFactory(significatorModule, DoubleCheck.provider(new SignificatorModule_ProvideSignificatorInteractorFactory(significatorModule, DoubleCheck.provider(new SignificatorModule_ProvideSignificatorRepositoryFactory(significatorModule, self.significatorProvider))))));
            return impl;
        }

        /**
         * The spread-fields repository reads five app-wide providers, including savedProvider and
         * the local client-info provider.
         */
        @Override
        public final SpreadFieldsFragmentComponent createSpreadFieldsFragmentComponent(SpreadFieldsModule spreadFieldsModule) {
            SpreadFieldsFragmentComponentImpl impl = new SpreadFieldsFragmentComponentImpl();
            impl.provideSpreadFieldsPresenterProvider = DoubleCheck.provider(new SpreadFieldsModule_ProvideSpreadFieldsPresenterFactory(spreadFieldsModule, DoubleCheck.provider(new SpreadFieldsModule_ProvideSpreadFieldsInteractorFactory(spreadFieldsModule, DoubleCheck.provider(new SpreadFieldsModule_ProvideSpreadFieldsRepositoryFactory(spreadFieldsModule, self.spreadFieldsProvider, self.savedSchemaProvider, self.schemaProvider, self.clientInfoProviderLocal, self.savedProvider))))));
            return impl;
        }

        /**
         * Built on the same registrationProvider as the registration screen, so both screens share
         * one registration provider.
         */
        @Override
        public final RecoveryComponent createRecoveryComponent(RecoveryModule recoveryModule) {
            RecoveryComponentImpl impl = new RecoveryComponentImpl();
            impl.provideRecoveryPresenterProvider = DoubleCheck.provider(new RecoveryModule_ProvideRecoveryPresenterFactory(recoveryModule, DoubleCheck.provider(new RecoveryModule_ProvideRecoveryInteractorFactory(recoveryModule, DoubleCheck.provider(new RecoveryModule_ProvideRecoveryRepositoryFactory(recoveryModule, self.registrationProvider))))));
            return impl;
        }

        /**
         * The loading repository reads eight app-wide providers, which makes this the widest
         * repository input among the screens.
         */
        @Override
        public final LoadingFragmentComponent createLoadingFragmentComponent(LoadingModule loadingModule) {
            LoadingFragmentComponentImpl impl = new LoadingFragmentComponentImpl();
            impl.provideLoadingPresenterProvider = DoubleCheck.provider(new LoadingModule_ProvideLoadingPresenterFactory(loadingModule, (Provider) DoubleCheck.provider(new LoadingModule_ProvideLoadingInteractorFactory(loadingModule, (Provider) DoubleCheck.provider(new LoadingModule_ProvideLoadingRepositoryFactory(loadingModule, self.cardsProvider, self.schemaProvider, self.localUserProvider, self.virtualSpreadsProvider, self.spreadFieldsProvider, self.mutableCardsProvider, self.cardsServerProvider, self.checkingContentProvider))))));
            return impl;
        }

        /**
         * The card entity chain reads only cardsProvider.
         */
        @Override
        public final CardEntityComponent createCardEntityComponent(CardEntityModule cardEntityModule) {
            CardEntityComponentImpl impl = new CardEntityComponentImpl();
            impl.provideCardEntityPresenterProvider = DoubleCheck.provider(new CardEntityModule_ProvideCardEntityCardEntityPresenterFactory(cardEntityModule, (Provider) DoubleCheck.provider(new CardEntityModule_ProvideCardEntityInteractorFactory(cardEntityModule, (Provider) DoubleCheck.provider(new CardEntityModule_ProvideCardEntityRepositoryFactory(cardEntityModule, self.cardsProvider))))));
            return impl;
        }

        /**
         * Returns a component that keeps a reference to this instance instead of copying
         * providers, so what it injects is the same cached App and SessionManager used elsewhere.
         */
        @Override
        public final MainActivityComponent createMainActivityComponent() {
            return new MainActivityComponentImpl(self);
        }

        /**
         * No interactor layer: the presenter is built straight on a repository that reads mutable
         * cards, cards, checking content and limitManager.
         */
        @Override
        public final AffirmationComponent createAffirmationComponent(AffirmationModule affirmationModule) {
            AffirmationComponentImpl impl = new AffirmationComponentImpl();
            impl.provideAffirmationPresenterProvider = DoubleCheck.provider(new AffirmationModule_ProvideAffirmationPresenterFactory(affirmationModule, DoubleCheck.provider(new AffirmationModule_ProvideAffirmationRepositoryFactory(affirmationModule, self.mutableCardsProvider, self.cardsProvider, self.checkingContentProvider, self.limitManager))));
            return impl;
        }

        /**
         * Presenter over a repository that reads productProvider; there is no interactor.
         */
        @Override
        public final KarmaInfoComponent createKarmaInfoComponent(KarmaInfoModule karmaInfoModule) {
            KarmaInfoComponentImpl impl = new KarmaInfoComponentImpl();
            impl.provideKarmaInfoPresenterProvider = DoubleCheck.provider(new KarmaInfoModule_ProvideKarmaInfoPresenterFactory(karmaInfoModule, (Provider) DoubleCheck.provider(new KarmaInfoModule_ProvideKarmaInfoRepositoryFactory(karmaInfoModule, self.productProvider))));
            return impl;
        }

        /**
         * The repository reads coinsRepository, cardBackProvider and idCacheCardBack, the same id
         * cache that cardBackProvider itself holds.
         */
        @Override
        public final BacksMarketComponent createBacksMarketComponent(BacksMarketModule backsMarketModule) {
            BacksMarketComponentImpl impl = new BacksMarketComponentImpl();
            impl.provideBacksMarketPresenterProvider = DoubleCheck.provider(new BacksMarketModule_ProvideBacksMarketPresenterFactory(backsMarketModule, (Provider) DoubleCheck.provider(new BacksMarketModule_ProvideBacksMarketRepositoryFactory(backsMarketModule, self.coinsRepository, self.cardBackProvider, self.idCacheCardBack))));
            return impl;
        }

        /**
         * The saved-spread repository reads the saved schema, spread fields and savedProvider.
         */
        @Override
        public final SavedSpreadComponent createSavedSpreadComponent(SavedSpreadModule savedSpreadModule) {
            SavedSpreadComponentImpl impl = new SavedSpreadComponentImpl();
            impl.provideSavedSpreadPresenterProvider = DoubleCheck.provider(new SavedSpreadModule_ProvideSavedSpreadPresenterFactory(savedSpreadModule, DoubleCheck.provider(new SavedSpreadModule_ProvideSavedSpreadInteractorFactory(savedSpreadModule, DoubleCheck.provider(new SavedSpreadModule_ProvideSavedSpreadRepositoryFactory(savedSpreadModule, self.savedSchemaProvider, self.spreadFieldsProvider, self.savedProvider))))));
            return impl;
        }

        /**
         * The clients chain reads only the local client-info provider, not the server one.
         */
        @Override
        public final ClientsFragmentComponent createClientsFragmentComponent(ClientsModule clientsModule) {
            ClientsFragmentComponentImpl impl = new ClientsFragmentComponentImpl();
            impl.provideClientsPresenterProvider = DoubleCheck.provider(new ClientsModule_ProvideClientsPresenterFactory(clientsModule, (Provider) DoubleCheck.provider(new ClientsModule_ProvideClientsInteractorFactory(clientsModule, (Provider) DoubleCheck.provider(new ClientsModule_ProvideClientsRepositoryFactory(clientsModule, self.clientInfoProviderLocal))))));
            return impl;
        }

        /**
         * The repository reads spread fields, the local client-info provider, saved schema and
         * savedProvider.
         */
        @Override
        public final CreateSpreadFieldComponent createCreateSpreadFieldComponent(CreateSpreadFieldModule createSpreadFieldModule) {
            CreateSpreadFieldComponentImpl impl = new CreateSpreadFieldComponentImpl();
            impl.provideCreateSpreadFieldPresenterProvider = DoubleCheck.provider(new CreateSpreadFieldModule_ProvideCreateSpreadFieldPresenterFactory(createSpreadFieldModule, (Provider) DoubleCheck.provider(new CreateSpreadFieldModule_ProvideCreateSpreadFieldInteractorFactory(createSpreadFieldModule, (Provider) DoubleCheck.provider(new CreateSpreadFieldModule_ProvideCreateSpreadFieldRepositoryFactory(createSpreadFieldModule, self.spreadFieldsProvider, self.clientInfoProviderLocal, self.savedSchemaProvider, self.savedProvider))))));
            return impl;
        }

        /**
         * The interactor is stored on impl before the presenters are built because both presenters
         * take it. The cards and parent-cards screens of one subcomponent therefore share a single
         * interactor.
         */
        @Override
        public final CardsFragmentComponent createCardsFragmentComponent(CardsModule cardsModule) {
            CardsFragmentComponentImpl impl = new CardsFragmentComponentImpl();
            // The cards repository reads six app-wide providers, including both the local user and
            // server user providers.
            impl.provideCardsInteractorProvider = DoubleCheck.provider(new CardsModule_ProvideCardsInteractorFactory(cardsModule, (Provider) DoubleCheck.provider(new CardsModule_ProvideCardsRepositoryFactory(cardsModule, self.savedSchemaProvider, self.cardsProvider, self.clientInfoProviderLocal, self.localUserProvider, self.serverUserProvider, self.checkingContentProvider))));
            impl.provideCardsPresenterProvider = DoubleCheck.provider(new CardsModule_ProvideCardsPresenterFactory(cardsModule, impl.provideCardsInteractorProvider));
            // Reads the same provider the line above gave the cards presenter; building this
            // before the interactor was set would pass null.
            impl.provideParentCardsPresenterProvider = DoubleCheck.provider(new CardsModule_ProvideParentCardsPresenterFactory(cardsModule, impl.provideCardsInteractorProvider));
            return impl;
        }

        /**
         * The AI service is cached inside this subcomponent, so each createAiComponent call gets
         * its own service over the shared aiNetworkApi. The presenter also takes accessRepository
         * directly.
         */
        @Override
        public final AiComponent createAiComponent(AiModule aiModule) {
            AiComponentImpl impl = new AiComponentImpl();
            impl.providePresenterProvider = DoubleCheck.provider(new AiModule_ProvidePresenterFactory(aiModule, DoubleCheck.provider(new AiModule_ProvideRepositoryFactory(aiModule, self.cardsProvider, self.limitManager, self.checkingContentProvider, DoubleCheck.provider(new AiModule_ProvideAiServiceFactory(aiModule, self.aiNetworkApi, self.manageResources)))), self.accessRepository));
            return impl;
        }

        /**
         * The settings repository reads cardBackProvider, idCacheCardBack and settingsProvider.
         */
        @Override
        public final SettingsComponent createSettingsComponent(SettingsModule settingsModule) {
            SettingsComponentImpl impl = new SettingsComponentImpl();
            impl.provideSettingsPresenterProvider = DoubleCheck.provider(new SettingsModule_ProvideSettingsPresenterFactory(settingsModule, DoubleCheck.provider(new SettingsModule_ProvideSettingsRepositoryFactory(settingsModule, self.cardBackProvider, self.idCacheCardBack, self.settingsProvider))));
            return impl;
        }

        /**
         * One subcomponent serves three fragments, each with its own cached presenter. All three
         * rely on the app-wide subscriptionRepository, directly or through the purchase
         * interactor.
         */
        @Override
        public final PurchaseComponent createPurchaseComponent(PurchaseModule purchaseModule) {
            PurchaseComponentImpl impl = new PurchaseComponentImpl();
            // No repository or interactor of its own: the presenter reads subscriptionRepository
            // and foregroundServiceWrapper directly.
            impl.provideSubscriptionPresenterProvider = DoubleCheck.provider(new PurchaseModule_ProvideSubscriptionPresenterFactory(purchaseModule, self.subscriptionRepository, self.foregroundServiceWrapper));
            // The purchase interactor joins accessRepository, schemaRepository,
            // subscriptionRepository and checkingRepository.
            impl.provideProductPresenterProvider = DoubleCheck.provider(new PurchaseModule_ProvideProductPresenterFactory(purchaseModule, DoubleCheck.provider(new PurchaseModule_ProvidePurchaseInteractorFactory(purchaseModule, self.accessRepository, self.schemaRepository, self.subscriptionRepository, self.checkingRepository))));
            // The presenter takes a per-screen repository over serverProductProvider together with
            // the app-wide subscriptionRepository.
            impl.provideSubscriptionsPresenterProvider = DoubleCheck.provider(new PurchaseModule_ProvideSubscriptionsPresenterFactory(purchaseModule, DoubleCheck.provider(new PurchaseModule_ProvideSubscriptionsRepositoryFactory(purchaseModule, self.serverProductProvider)), self.subscriptionRepository));
            return impl;
        }

        /**
         * The coins repository reads coinsRepository and coinsEventProvider.
         */
        @Override
        public final CoinsComponent createCoinsComponent(CoinsModule coinsModule) {
            CoinsComponentImpl impl = new CoinsComponentImpl();
            impl.provideCoinsPresenterProvider = DoubleCheck.provider(new CoinsModule_ProvideCoinsPresenterFactory(coinsModule, (Provider) DoubleCheck.provider(new CoinsModule_ProvideCoinsRepositoryFactory(coinsModule, self.coinsRepository, self.coinsEventProvider))));
            return impl;
        }

        /**
         * The karma repository reads payReceiverService, sessionManager and productProvider, which
         * makes it the only reader of payReceiverService.
         */
        @Override
        public final KarmaComponent createKarmaComponent(KarmaModule karmaModule) {
            KarmaComponentImpl impl = new KarmaComponentImpl();
            impl.provideKarmaPresenterProvider = DoubleCheck.provider(new KarmaModule_ProvideKarmaPresenterFactory(karmaModule, (Provider) DoubleCheck.provider(new KarmaModule_ProvideKarmaInteractorFactory(karmaModule, (Provider) DoubleCheck.provider(new KarmaModule_ProvideKarmaRepositoryFactory(karmaModule, self.payReceiverService, self.sessionManager, self.productProvider))))));
            return impl;
        }

        /**
         * The decks chain reads only settingsProvider.
         */
        @Override
        public final DecksFragmentComponent createDecksFragmentComponent(DecksModule decksModule) {
            DecksFragmentComponentImpl impl = new DecksFragmentComponentImpl();
            impl.provideDecksPresenterProvider = DoubleCheck.provider(new DecksModule_ProvideDecksPresenterFactory(decksModule, (Provider) DoubleCheck.provider(new DecksModule_ProvideDecksInteractorFactory(decksModule, (Provider) DoubleCheck.provider(new DecksModule_ProvideDecksRepositoryFactory(decksModule, self.settingsProvider))))));
            return impl;
        }

        /**
         * The fortune repository reads eight app-wide providers, including coins, limits, products
         * and fortuneAttemptsProvider. There is no interactor.
         */
        @Override
        public final FortuneComponent createFortuneComponent(FortuneModule fortuneModule) {
            FortuneComponentImpl impl = new FortuneComponentImpl();
            impl.provideFortunePresenterProvider = DoubleCheck.provider(new FortuneModule_ProvideFortunePresenterFactory(fortuneModule, (Provider) DoubleCheck.provider(new FortuneModule_ProvideFortuneRepositoryFactory(fortuneModule, self.cardsProvider, self.checkingContentProvider, self.limitManager, self.productProvider, self.internalService, self.coinsRepository, self.manageResources, self.fortuneAttemptsProvider))));
            return impl;
        }

        /**
         * The deepest chain in this class, built inside out: receiver over networkApi, recognize
         * provider, repository with schema and saved schema, interactor, then presenter. All five
         * layers are cached per subcomponent.
         */
        @Override
        public final RecognizeComponent createRecognizeComponent(RecognizeModule recognizeModule) {
            RecognizeComponentImpl impl = new RecognizeComponentImpl();
            impl.provideRecognizePresenterProvider = DoubleCheck.provider(new RecognizeModule_ProvideRecognizePresenterFactory(recognizeModule, DoubleCheck.provider(new RecognizeModule_ProvideRecognizeInteractorFactory(recognizeModule, DoubleCheck.provider(new RecognizeModule_ProvideRecognizeRepositoryFactory(recognizeModule, DoubleCheck.provider(new RecognizeModule_ProvideRecognizeProviderFactory(recognizeModule, DoubleCheck.provider(new RecognizeModule_ProvideRecognizeReceiverFactory(recognizeModule, self.networkApi)))), self.schemaProvider, self.savedSchemaProvider))))));
            return impl;
        }

        /**
         * The interactor reads the app-wide schemaRepository directly, so no per-screen repository
         * is created here.
         */
        @Override
        public final SchemaFragmentComponent createSchemaFragmentComponent(SchemaModule schemaModule) {
            SchemaFragmentComponentImpl impl = new SchemaFragmentComponentImpl();
            impl.provideSchemaPresenterProvider = DoubleCheck.provider(new SchemaModule_ProvideSchemaPresenterFactory(schemaModule, DoubleCheck.provider(new SchemaModule_ProvideSchemaInteractorFactory(schemaModule, self.schemaRepository))));
            return impl;
        }

        /**
         * The interactor takes accessRepository next to a repository that reads eight app-wide
         * providers.
         */
        @Override
        public final VirtualSchemaComponent createVirtualSchemaComponent(VirtualSchemaModule virtualSchemaModule) {
            VirtualSchemaComponentImpl impl = new VirtualSchemaComponentImpl();
            impl.provideVirtualSchemaPresenterProvider = DoubleCheck.provider(new VirtualSchemaModule_ProvideVirtualSchemaPresenterFactory(virtualSchemaModule, DoubleCheck.provider(new VirtualSchemaModule_ProvideVirtualSchemaInteractorFactory(virtualSchemaModule, DoubleCheck.provider(new VirtualSchemaModule_ProvideVirtualSchemaRepositoryFactory(virtualSchemaModule, self.schemaProvider, self.cardsProvider, self.savedSchemaProvider, self.spreadFieldsProvider, self.mutableCardsProvider, self.limitManager, self.savedProvider, self.checkingContentProvider)), self.accessRepository))));
            return impl;
        }

        /**
         * The repository reads coinsRepository, fortuneAttemptsProvider and limitManager.
         */
        @Override
        public final FortuneAttemptsComponent createFortuneAttemptsComponent(FortuneAttemptsModule fortuneAttemptsModule) {
            FortuneAttemptsComponentImpl impl = new FortuneAttemptsComponentImpl();
            impl.provideFortuneAttemptsPresenterProvider = DoubleCheck.provider(new FortuneAttemptsModule_ProvideFortuneAttemptsPresenterFactory(fortuneAttemptsModule, (Provider) DoubleCheck.provider(new FortuneAttemptsModule_ProvideFortuneAttemptsRepositoryFactory(fortuneAttemptsModule, self.coinsRepository, self.fortuneAttemptsProvider, self.limitManager))));
            return impl;
        }

        /**
         * The virtual-spreads repository reads virtualSpreadsProvider, limitManager, cards, schema
         * and checking content.
         */
        @Override
        public final VirtualSpreadsComponent createVirtualSpreadsComponent(VirtualSpreadsModule virtualSpreadsModule) {
            VirtualSpreadsComponentImpl impl = new VirtualSpreadsComponentImpl();
            impl.provideVirtualSpreadsPresenterProvider = DoubleCheck.provider(new VirtualSpreadsModule_ProvideVirtualSpreadsPresenterFactory(virtualSpreadsModule, DoubleCheck.provider(new VirtualSpreadsModule_ProvideVirtualSpreadsInteractorFactory(virtualSpreadsModule, DoubleCheck.provider(new VirtualSpreadsModule_ProvideVirtualSpreadsRepositoryFactory(virtualSpreadsModule, self.virtualSpreadsProvider, self.limitManager, self.cardsProvider, self.schemaProvider, self.checkingContentProvider))))));
            return impl;
        }

        /**
         * Same virtual-spreads provider as the list screen, plus schema, limits and cards, so both
         * screens share one virtual-spreads provider.
         */
        @Override
        public final VirtualSpreadEntityComponent createVirtualSpreadEntityComponent(VirtualSpreadEntityModule virtualSpreadEntityModule) {
            VirtualSpreadEntityComponentImpl impl = new VirtualSpreadEntityComponentImpl();
            impl.provideVirtualSpreadEntityPresenterProvider = DoubleCheck.provider(new VirtualSpreadEntityModule_ProvideVirtualSpreadEntityPresenterFactory(virtualSpreadEntityModule, DoubleCheck.provider(new VirtualSpreadEntityModule_ProvideVirtualSpreadEntityInteractorFactory(virtualSpreadEntityModule, DoubleCheck.provider(new VirtualSpreadEntityModule_ProvideVirtualSpreadEntityRepositoryFactory(virtualSpreadEntityModule, self.virtualSpreadsProvider, self.schemaProvider, self.limitManager, self.cardsProvider))))));
            return impl;
        }

        /**
         * The auth repository reads six providers, including the session manager and both the
         * local and server client-info providers.
         */
        @Override
        public final AuthComponent createAuthComponent(AuthModule authModule) {
            AuthComponentImpl impl = new AuthComponentImpl();
            impl.provideAuthPresenterProvider = DoubleCheck.provider(new AuthModule_ProvideAuthPresenterFactory(authModule, (Provider) DoubleCheck.provider(new AuthModule_ProvideAuthInteractorFactory(authModule, (Provider) DoubleCheck.provider(new AuthModule_ProvideAuthRepositoryFactory(authModule, self.authProvider, self.sessionManager, self.serverUserProvider, self.savedProvider, self.clientInfoProviderLocal, self.clientInfoProviderServer))))));
            return impl;
        }

        /**
         * The database chain reads only settingsProvider.
         */
        @Override
        public final DatabaseFragmentComponent createDatabaseFragmentComponent(DatabaseModule databaseModule) {
            DatabaseFragmentComponentImpl impl = new DatabaseFragmentComponentImpl();
            impl.provideDatabasePresenterProvider = DoubleCheck.provider(new DatabaseModule_ProvideDatabasePresenterFactory(databaseModule, (Provider) DoubleCheck.provider(new DatabaseModule_ProvideDatabaseRepositoryFactory(databaseModule, self.settingsProvider))));
            return impl;
        }

        /**
         * The interactor takes profileRepository next to a repository that reads the local and
         * server user providers, cards and registration.
         */
        @Override
        public final ProfileInfoComponent createProfileInfoComponent(ProfileInfoModule profileInfoModule) {
            ProfileInfoComponentImpl impl = new ProfileInfoComponentImpl();
            impl.provideProfileInfoPresenterProvider = DoubleCheck.provider(new ProfileInfoModule_ProvideProfileInfoPresenterFactory(profileInfoModule, (Provider) DoubleCheck.provider(new ProfileInfoModule_ProvideProfileInfoInteractorFactory(profileInfoModule, (Provider) DoubleCheck.provider(new ProfileInfoModule_ProvideProfileInfoRepositoryFactory(profileInfoModule, self.localUserProvider, self.serverUserProvider, self.cardsProvider, self.registration)), self.profileRepository))));
            return impl;
        }

        /**
         * Builds shared education services first, then four presenters. The database, service,
         * parser, caches and lessons provider are cached in this impl only, so each call gets new
         * ones, including its own education database object.
         */
        @Override
        public final EducationComponent createEducationComponent(EducationModule educationModule) {
            EducationComponentImpl impl = new EducationComponentImpl();

            // Assigned before the lessons provider below, which reads this field; reading it
            // earlier would pass null.
            impl.provideEducationDatabaseProvider = DoubleCheck.provider(new EducationModule_ProvideEducationDatabaseFactory(educationModule, self.context));

            impl.provideEducationServiceProvider = DoubleCheck.provider(new EducationModule_ProvideEducationServiceFactory(educationModule, self.sessionManager, self.versionManager, self.networkApi));

            impl.provideQuestionParserProvider = DoubleCheck.provider(new EducationModule_ProvideQuestionParserFactory(educationModule));

            // The last-lesson cache sits on the app-wide prefDataStore and is read by the lessons
            // provider and the test repository.
            impl.provideLastLessonIdCacheProvider = DoubleCheck.provider(new EducationModule_ProvideLastLessonIdCacheFactory(educationModule, self.prefDataStore));

            // Needs the database, service, parser and last-lesson cache fields already set on
            // impl, plus the app-wide localUserProvider.
            impl.provideLessonsProviderProvider = DoubleCheck.provider(new EducationModule_ProvideLessonsProviderFactory(educationModule, impl.provideEducationDatabaseProvider, impl.provideEducationServiceProvider, impl.provideQuestionParserProvider, self.localUserProvider, impl.provideLastLessonIdCacheProvider));

            // The chosen-id cache is also over prefDataStore. All four repositories below read it.
            impl.provideChosenIdCacheProvider = DoubleCheck.provider(new EducationModule_ProvideChosenIdCacheFactory(educationModule, self.prefDataStore));

            // The test repository reads the lessons provider and both id caches; it is the only
            // repository here that reads the last-lesson cache.
            impl.provideTestPresenterProvider = DoubleCheck.provider(new EducationModule_ProvideTestPresenterFactory(educationModule, (Provider) DoubleCheck.provider(new EducationModule_ProvideTestRepositoryFactory(educationModule, impl.provideLessonsProviderProvider, impl.provideChosenIdCacheProvider, impl.provideLastLessonIdCacheProvider))));

            // The education repository also reads sessionManager and booleanPrefDataStore, and the
            // presenter takes accessRepository directly.
            impl.provideLessonListPresenterProvider = DoubleCheck.provider(new EducationModule_ProvideLessonListPresenterFactory(educationModule, (Provider) DoubleCheck.provider(new EducationModule_ProvideEducationRepositoryFactory(educationModule, impl.provideLessonsProviderProvider, impl.provideChosenIdCacheProvider, self.sessionManager, self.booleanPrefDataStore)), self.accessRepository));

            // The lesson repository adds cardsProvider to the lessons provider and the chosen-id
            // cache.
            impl.provideLessonPresenterProvider = DoubleCheck.provider(new EducationModule_ProvideLessonPresenterFactory(educationModule, (Provider) DoubleCheck.provider(new EducationModule_ProvideLessonRepositoryFactory(educationModule, impl.provideLessonsProviderProvider, impl.provideChosenIdCacheProvider, self.cardsProvider))));

            // The test-wrapper repository reads only the lessons provider and the chosen-id cache.
            impl.provideTestWrapperPresenterProvider = DoubleCheck.provider(new EducationModule_ProvideTestWrapperPresenterFactory(educationModule, (Provider) DoubleCheck.provider(new EducationModule_ProvideTestWrapperRepositoryFactory(educationModule, impl.provideLessonsProviderProvider, impl.provideChosenIdCacheProvider))));

            return impl;
        }

        /**
         * The card-back repository reads cardBackProvider and coinsRepository.
         */
        @Override
        public final CardBackComponent createCardBackComponent(CardBackModule cardBackModule) {
            CardBackComponentImpl impl = new CardBackComponentImpl();
            impl.provideCardBackPresenterProvider = DoubleCheck.provider(new CardBackModule_ProvideCardBackPresenterFactory(cardBackModule, (Provider) DoubleCheck.provider(new CardBackModule_ProvideCardBackRepositoryFactory(cardBackModule, self.cardBackProvider, self.coinsRepository))));
            return impl;
        }

        /**
         * Chain of payment-history provider, repository and presenter over the app-wide
         * cloudCoins, each cached per subcomponent.
         */
        @Override
        public final PaymentHistoryComponent createPaymentHistoryComponent(PaymentHistoryModule paymentHistoryModule) {
            PaymentHistoryComponentImpl impl = new PaymentHistoryComponentImpl();
            impl.providePaymentHistoryPresenterProvider = DoubleCheck.provider(new PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory(paymentHistoryModule, (Provider) DoubleCheck.provider(new PaymentHistoryModule_ProvidePaymentHistoryRepositoryFactory(paymentHistoryModule, (Provider) DoubleCheck.provider(new PaymentHistoryModule_ProvidePaymentHistoryProviderFactory(paymentHistoryModule, self.cloudCoins))))));
            return impl;
        }

        /**
         * Presenter over a repository that reads productProvider, the same shape as the karma-info
         * screen.
         */
        @Override
        public final FortuneInfoComponent createFortuneInfoComponent(FortuneInfoModule fortuneInfoModule) {
            FortuneInfoComponentImpl impl = new FortuneInfoComponentImpl();
            impl.provideFortuneInfoPresenterProvider = DoubleCheck.provider(new FortuneInfoModule_ProvideFortuneInfoPresenterFactory(fortuneInfoModule, (Provider) DoubleCheck.provider(new FortuneInfoModule_ProvideFortuneInfoRepositoryFactory(fortuneInfoModule, self.productProvider))));
            return impl;
        }

        /**
         * The alignments repository reads alignmentsProvider and checkingContentProvider.
         */
        @Override
        public final AlignmentsFragmentComponent createAlignmentsFragmentComponent(AlignmentsModule alignmentsModule) {
            AlignmentsFragmentComponentImpl impl = new AlignmentsFragmentComponentImpl();
            impl.provideAlignmentsPresenterProvider = DoubleCheck.provider(new AlignmentsModule_ProvideAlignmentsPresenterFactory(alignmentsModule, DoubleCheck.provider(new AlignmentsModule_ProvideAlignmentsInteractorFactory(alignmentsModule, DoubleCheck.provider(new AlignmentsModule_ProvideAlignmentsRepositoryFactory(alignmentsModule, self.alignmentsProvider, self.checkingContentProvider))))));
            return impl;
        }
    }

    /**
     * Holds the presenter provider that createProfileComponent assigns before returning this impl.
     */
    public static final class ProfileComponentImpl implements ProfileComponent {
        public Provider provideProfilePresenterProvider;

        /**
         * Hands the fragment the provider, not a presenter: the presenter is built on the
         * fragment's first get() and the same one is returned afterwards for this subcomponent.
         */
        @Override
        public final void injectProfileFragment(ProfileFragment profileFragment) {
            profileFragment.presenterProvider = provideProfilePresenterProvider;
        }
    }

    /**
     * Filled by createRegistrationComponent. Its injector stores the presenter provider on the
     * fragment.
     */
    public static final class RegistrationComponentImpl implements RegistrationComponent {
        public Provider provideRegistrationPresenterProvider;

        @Override
        public final void injectRegistrationFragment(RegistrationFragment registrationFragment) {
            registrationFragment.presenterProvider = provideRegistrationPresenterProvider;
        }
    }

    /**
     * Filled by createClientInfoFragmentComponent.
     */
    public static final class ClientInfoFragmentComponentImpl implements ClientInfoFragmentComponent {
        public Provider provideClientInfoPresenterProvider;

        @Override
        public final void injectClientInfoFragment(ClientInfoFragment clientInfoFragment) {
            clientInfoFragment.presenterProvider = provideClientInfoPresenterProvider;
        }
    }

    /**
     * Filled by createRootFragmentComponent. The presenter behind it also reads accessRepository.
     */
    public static final class RootFragmentComponentImpl implements RootFragmentComponent {
        public Provider provideRootPresenterProvider;

        @Override
        public final void injectRootFragment(RootFragment rootFragment) {
            rootFragment.presenterProvider = provideRootPresenterProvider;
        }
    }

    /**
     * Filled by createSignificatorComponent.
     */
    public static final class SignificatorComponentImpl implements SignificatorComponent {
        public Provider provideSignificatorPresenterProvider;

        @Override
        public final void injectSignificatorFragment(SignificatorFragment significatorFragment) {
            significatorFragment.presenterProvider = provideSignificatorPresenterProvider;
        }
    }

    /**
     * Filled by createSpreadFieldsFragmentComponent.
     */
    public static final class SpreadFieldsFragmentComponentImpl implements SpreadFieldsFragmentComponent {
        public Provider provideSpreadFieldsPresenterProvider;

        @Override
        public final void injectSpreadFieldsFragment(SpreadFieldsFragment spreadFieldsFragment) {
            spreadFieldsFragment.presenterProvider = provideSpreadFieldsPresenterProvider;
        }
    }

    /**
     * Filled by createRecoveryComponent.
     */
    public static final class RecoveryComponentImpl implements RecoveryComponent {
        public Provider provideRecoveryPresenterProvider;

        @Override
        public final void injectRecoveryFragment(RecoveryFragment recoveryFragment) {
            recoveryFragment.presenterProvider = provideRecoveryPresenterProvider;
        }
    }

    /**
     * Filled by createLoadingFragmentComponent.
     */
    public static final class LoadingFragmentComponentImpl implements LoadingFragmentComponent {
        public Provider provideLoadingPresenterProvider;

        @Override
        public final void injectLoadingFragment(LoadingFragment loadingFragment) {
            loadingFragment.presenterProvider = provideLoadingPresenterProvider;
        }
    }

    /**
     * Filled by createCardEntityComponent.
     */
    public static final class CardEntityComponentImpl implements CardEntityComponent {
        public Provider provideCardEntityPresenterProvider;

        @Override
        public final void injectCardEntityFragment(CardEntityFragment cardEntityFragment) {
            cardEntityFragment.presenterProvider = provideCardEntityPresenterProvider;
        }
    }

    /**
     * Reads its values from the app component on each injection instead of keeping providers of
     * its own.
     */
    public static final class MainActivityComponentImpl implements MainActivityComponent {
        public final AppComponentImpl appComponent;

        public MainActivityComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Unlike the fragment injectors, this calls get() at once, so the App and SessionManager
         * are created now if nothing has asked for them before; later calls return the same cached
         * objects.
         */
        @Override
        public final void injectMainActivity(MainActivity mainActivity) {
            mainActivity.app = (App) appComponent.app.get();
            mainActivity.sessionManager = (SessionManager) appComponent.sessionManager.get();
        }
    }

    /**
     * Filled by createAffirmationComponent.
     */
    public static final class AffirmationComponentImpl implements AffirmationComponent {
        public Provider provideAffirmationPresenterProvider;

        @Override
        public final void injectAffirmationFragment(AffirmationFragment affirmationFragment) {
            affirmationFragment.presenterProvider = provideAffirmationPresenterProvider;
        }
    }

    /**
     * Filled by createKarmaInfoComponent.
     */
    public static final class KarmaInfoComponentImpl implements KarmaInfoComponent {
        public Provider provideKarmaInfoPresenterProvider;

        @Override
        public final void injectKarmaInfoFragment(KarmaInfoFragment karmaInfoFragment) {
            karmaInfoFragment.presenterProvider = provideKarmaInfoPresenterProvider;
        }
    }

    /**
     * Filled by createBacksMarketComponent.
     */
    public static final class BacksMarketComponentImpl implements BacksMarketComponent {
        public Provider provideBacksMarketPresenterProvider;

        @Override
        public final void injectBacksMarketFragment(BacksMarketFragment backsMarketFragment) {
            backsMarketFragment.presenterProvider = provideBacksMarketPresenterProvider;
        }
    }

    /**
     * Filled by createSavedSpreadComponent.
     */
    public static final class SavedSpreadComponentImpl implements SavedSpreadComponent {
        public Provider provideSavedSpreadPresenterProvider;

        @Override
        public final void injectSavedSpreadFragment(SavedSpreadFragment savedSpreadFragment) {
            savedSpreadFragment.presenterProvider = provideSavedSpreadPresenterProvider;
        }
    }

    /**
     * Filled by createClientsFragmentComponent.
     */
    public static final class ClientsFragmentComponentImpl implements ClientsFragmentComponent {
        public Provider provideClientsPresenterProvider;

        @Override
        public final void injectClientsFragment(ClientsFragment clientsFragment) {
            clientsFragment.presenterProvider = provideClientsPresenterProvider;
        }
    }

    /**
     * Filled by createCreateSpreadFieldComponent.
     */
    public static final class CreateSpreadFieldComponentImpl implements CreateSpreadFieldComponent {
        public Provider provideCreateSpreadFieldPresenterProvider;

        @Override
        public final void injectCreateSpreadFieldFragment(CreateSpreadFieldFragment createSpreadFieldFragment) {
            createSpreadFieldFragment.presenterProvider = provideCreateSpreadFieldPresenterProvider;
        }
    }

    /**
     * Serves two fragments. Both presenters were built over the same cached interactor.
     */
    public static final class CardsFragmentComponentImpl implements CardsFragmentComponent {
        /**
         * Kept on the impl only so that both presenter providers could be built over it; neither
         * injector hands it out.
         */
        public Provider provideCardsInteractorProvider;

        public Provider provideCardsPresenterProvider;

        public Provider provideParentCardsPresenterProvider;

        @Override
        public final void injectCardsFragment(CardsFragment cardsFragment) {
            cardsFragment.presenterProvider = provideCardsPresenterProvider;
        }

        /**
         * Receives a different presenter provider from injectCardsFragment, though both presenters
         * share the interactor.
         */
        @Override
        public final void injectParentCardsFragment(ParentCardsFragment parentCardsFragment) {
            parentCardsFragment.presenterProvider = provideParentCardsPresenterProvider;
        }
    }

    /**
     * Filled by createAiComponent. Its presenter reads an AI service created for this subcomponent
     * alone.
     */
    public static final class AiComponentImpl implements AiComponent {
        public Provider providePresenterProvider;

        @Override
        public final void injectAiFragment(AiFragment aiFragment) {
            aiFragment.presenterProvider = providePresenterProvider;
        }
    }

    /**
     * Filled by createSettingsComponent.
     */
    public static final class SettingsComponentImpl implements SettingsComponent {
        public Provider provideSettingsPresenterProvider;

        @Override
        public final void injectSettingsFragment(SettingsFragment settingsFragment) {
            settingsFragment.presenterProvider = provideSettingsPresenterProvider;
        }
    }

    /**
     * Serves three fragments. Each injector hands out the presenter provider built for its own
     * screen.
     */
    public static final class PurchaseComponentImpl implements PurchaseComponent {
        public Provider provideSubscriptionPresenterProvider;

        public Provider provideProductPresenterProvider;

        public Provider provideSubscriptionsPresenterProvider;

        @Override
        public final void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
            subscriptionFragment.presenterProvider = provideSubscriptionPresenterProvider;
        }

        @Override
        public final void injectSubscriptionsFragment(SubscriptionsFragment subscriptionsFragment) {
            subscriptionsFragment.presenterProvider = provideSubscriptionsPresenterProvider;
        }

        @Override
        public final void injectProductFragment(ProductFragment productFragment) {
            productFragment.presenterProvider = provideProductPresenterProvider;
        }
    }

    /**
     * Filled by createCoinsComponent.
     */
    public static final class CoinsComponentImpl implements CoinsComponent {
        public Provider provideCoinsPresenterProvider;

        @Override
        public final void injectCoinsFragment(CoinsFragment coinsFragment) {
            coinsFragment.presenterProvider = provideCoinsPresenterProvider;
        }
    }

    /**
     * Filled by createKarmaComponent.
     */
    public static final class KarmaComponentImpl implements KarmaComponent {
        public Provider provideKarmaPresenterProvider;

        @Override
        public final void injectKarmaFragment(KarmaFragment karmaFragment) {
            karmaFragment.presenterProvider = provideKarmaPresenterProvider;
        }
    }

    /**
     * Filled by createDecksFragmentComponent.
     */
    public static final class DecksFragmentComponentImpl implements DecksFragmentComponent {
        public Provider provideDecksPresenterProvider;

        @Override
        public final void injectDecksFragment(DecksFragment decksFragment) {
            decksFragment.presenterProvider = provideDecksPresenterProvider;
        }
    }

    /**
     * Filled by createFortuneComponent.
     */
    public static final class FortuneComponentImpl implements FortuneComponent {
        public Provider provideFortunePresenterProvider;

        @Override
        public final void injectFortuneFragment(FortuneFragment fortuneFragment) {
            fortuneFragment.presenterProvider = provideFortunePresenterProvider;
        }
    }

    /**
     * Filled by createRecognizeComponent.
     */
    public static final class RecognizeComponentImpl implements RecognizeComponent {
        public Provider provideRecognizePresenterProvider;

        @Override
        public final void injectRecognizeFragment(RecognizeFragment recognizeFragment) {
            recognizeFragment.presenterProvider = provideRecognizePresenterProvider;
        }
    }

    /**
     * Filled by createSchemaFragmentComponent.
     */
    public static final class SchemaFragmentComponentImpl implements SchemaFragmentComponent {
        public Provider provideSchemaPresenterProvider;

        @Override
        public final void injectSchemaFragment(SchemaFragment schemaFragment) {
            schemaFragment.presenterProvider = provideSchemaPresenterProvider;
        }
    }

    public static final class PhysicalSpreadComponentImpl implements PhysicalSpreadComponent {
    }

    /**
     * Filled by createVirtualSchemaComponent.
     */
    public static final class VirtualSchemaComponentImpl implements VirtualSchemaComponent {
        public Provider provideVirtualSchemaPresenterProvider;

        @Override
        public final void injectVirtualSchemaFragment(VirtualSchemaFragment virtualSchemaFragment) {
            virtualSchemaFragment.presenterProvider = provideVirtualSchemaPresenterProvider;
        }
    }

    /**
     * Filled by createFortuneAttemptsComponent.
     */
    public static final class FortuneAttemptsComponentImpl implements FortuneAttemptsComponent {
        public Provider provideFortuneAttemptsPresenterProvider;

        @Override
        public final void injectFortuneAttemptsFragment(FortuneAttemptsFragment fortuneAttemptsFragment) {
            fortuneAttemptsFragment.presenterProvider = provideFortuneAttemptsPresenterProvider;
        }
    }

    /**
     * Filled by createVirtualSpreadsComponent.
     */
    public static final class VirtualSpreadsComponentImpl implements VirtualSpreadsComponent {
        public Provider provideVirtualSpreadsPresenterProvider;

        @Override
        public final void injectVirtualSpreadsFragment(VirtualSpreadsFragment virtualSpreadsFragment) {
            virtualSpreadsFragment.presenterProvider = provideVirtualSpreadsPresenterProvider;
        }
    }

    /**
     * Filled by createVirtualSpreadEntityComponent.
     */
    public static final class VirtualSpreadEntityComponentImpl implements VirtualSpreadEntityComponent {
        public Provider provideVirtualSpreadEntityPresenterProvider;

        @Override
        public final void injectVirtualSpreadEntityFragment(VirtualSpreadEntityFragment virtualSpreadEntityFragment) {
            virtualSpreadEntityFragment.presenterProvider = provideVirtualSpreadEntityPresenterProvider;
        }
    }

    /**
     * Filled by createAuthComponent.
     */
    public static final class AuthComponentImpl implements AuthComponent {
        public Provider provideAuthPresenterProvider;

        @Override
        public final void injectAuthFragment(AuthFragment authFragment) {
            authFragment.presenterProvider = provideAuthPresenterProvider;
        }
    }

    /**
     * Filled by createDatabaseFragmentComponent.
     */
    public static final class DatabaseFragmentComponentImpl implements DatabaseFragmentComponent {
        public Provider provideDatabasePresenterProvider;

        @Override
        public final void injectDatabaseFragment(DatabaseFragment databaseFragment) {
            databaseFragment.presenterProvider = provideDatabasePresenterProvider;
        }
    }

    /**
     * Filled by createProfileInfoComponent.
     */
    public static final class ProfileInfoComponentImpl implements ProfileInfoComponent {
        public Provider provideProfileInfoPresenterProvider;

        @Override
        public final void injectProfileInfoFragment(ProfileInfoFragment profileInfoFragment) {
            profileInfoFragment.presenterProvider = provideProfileInfoPresenterProvider;
        }
    }

    /**
     * Filled field by field by createEducationComponent. The first six fields are shared inputs
     * kept only to build the four presenter providers, which are the only ones the injectors hand
     * out.
     */
    public static final class EducationComponentImpl implements EducationComponent {
        public Provider provideEducationDatabaseProvider;

        public Provider provideEducationServiceProvider;

        public Provider provideQuestionParserProvider;

        /**
         * Read by both the lessons provider and the test repository, so both see the same
         * last-lesson value object.
         */
        public Provider provideLastLessonIdCacheProvider;

        /**
         * Read by all four education repositories, so the test, lesson list, lesson and test
         * wrapper screens of one subcomponent share it.
         */
        public Provider provideLessonsProviderProvider;

        /**
         * Also read by all four repositories, so a chosen id stored through one screen's chain
         * uses the same cache as the others.
         */
        public Provider provideChosenIdCacheProvider;

        public Provider provideTestPresenterProvider;

        public Provider provideLessonListPresenterProvider;

        public Provider provideLessonPresenterProvider;

        public Provider provideTestWrapperPresenterProvider;

        /**
         * The four injectors each hand out a different presenter provider, all built over the
         * shared lessons provider and chosen-id cache.
         */
        @Override
        public final void injectTestFragment(TestFragment testFragment) {
            testFragment.presenterProvider = provideTestPresenterProvider;
        }

        @Override
        public final void injectLessonListFragment(LessonListFragment lessonListFragment) {
            lessonListFragment.presenterProvider = provideLessonListPresenterProvider;
        }

        @Override
        public final void injectTestWrapperFragment(TestWrapperFragment testWrapperFragment) {
            testWrapperFragment.presenterProvider = provideTestWrapperPresenterProvider;
        }

        @Override
        public final void injectLessonFragment(LessonFragment lessonFragment) {
            lessonFragment.presenterProvider = provideLessonPresenterProvider;
        }
    }

    /**
     * Filled by createCardBackComponent.
     */
    public static final class CardBackComponentImpl implements CardBackComponent {
        public Provider provideCardBackPresenterProvider;

        @Override
        public final void injectCardBackFragment(CardBackFragment cardBackFragment) {
            cardBackFragment.presenterProvider = provideCardBackPresenterProvider;
        }
    }

    /**
     * Filled by createPaymentHistoryComponent. Its chain ends at the app-wide cloudCoins.
     */
    public static final class PaymentHistoryComponentImpl implements PaymentHistoryComponent {
        public Provider providePaymentHistoryPresenterProvider;

        @Override
        public final void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment) {
            paymentHistoryFragment.presenterProvider = providePaymentHistoryPresenterProvider;
        }
    }

    /**
     * Filled by createFortuneInfoComponent.
     */
    public static final class FortuneInfoComponentImpl implements FortuneInfoComponent {
        public Provider provideFortuneInfoPresenterProvider;

        @Override
        public final void injectFortuneInfoFragment(FortuneInfoFragment fortuneInfoFragment) {
            fortuneInfoFragment.presenterProvider = provideFortuneInfoPresenterProvider;
        }
    }

    /**
     * Filled by createAlignmentsFragmentComponent.
     */
    public static final class AlignmentsFragmentComponentImpl implements AlignmentsFragmentComponent {
        public Provider provideAlignmentsPresenterProvider;

        @Override
        public final void injectAlignmentsFragment(AlignmentsFragment alignmentsFragment) {
            alignmentsFragment.presenterProvider = provideAlignmentsPresenterProvider;
        }
    }
}
