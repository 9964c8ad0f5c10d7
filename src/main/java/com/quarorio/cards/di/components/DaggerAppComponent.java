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
import com.lormero.sdk.core.q_2;

import f3.b;

import java.util.Collections;
import java.util.Map;

import n0.h_2;

/**
 * Holds the app-wide object graph and the per-screen components built from it. The private
 * constructor keeps it from being instantiated, so only its nested types are used.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    /**
     * Builds the component. The only input is the AppModule, and every app-wide factory receives
     * that same module object.
     */
    public static final class Builder {
        public AppModule appModule;

        public Builder(int i) {
            this();
        }

        /**
         * The built component keeps the module reference it was given. Assigning appModule again
         * after build() does not change a component that already exists, but a later build() uses
         * the new module.
         */
        public final AppComponent build() {
            b.o(appModule, AppModule.class);
            return new AppComponentImpl(appModule);
        }

        private Builder() {
        }
    }

    /**
     * App-wide component. It builds every shared dependency once in its constructor and hands
     * those fields to each per-screen component it creates.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Assigned by a field initializer, so it is set before the constructor body runs. The
         * create methods reach shared fields through it, and they can only run after construction
         * has finished.
         */
        public final AppComponentImpl self = this;

        /**
         * Each of these fields is built once per AppComponentImpl. Every per-screen component
         * receives the same objects through self, so all screens see one shared instance of each
         * field.
         */
        public final h_2 context;

        public final h_2 versionManager;

        public final h_2 gson;

        public final h_2 okHttpClient;

        public final h_2 networkApi;

        public final h_2 sessionManager;

        public final h_2 responseManager;

        public final h_2 payNetworkApi;

        public final h_2 manageResources;

        public final h_2 huaweiAppStoreProvider;

        public final h_2 subscriptionService;

        public final h_2 productDatabase;

        public final h_2 productService;

        public final h_2 serverProductProvider;

        public final h_2 productProvider;

        public final h_2 subscriptionRepository;

        /**
         * Unlike the other fields, the three worker factories are stored directly rather than
         * passed through n0.b.a. injectApp is the only place in this class that reads them.
         */
        public final SubscriptionWorker_Factory_Factory subscriptionWorkerFactory;

        public final VerifySubscriptionWorker_Factory_Factory verifySubscriptionWorkerFactory;

        public final CancelSubscriptionWorker_Factory_Factory cancelSubscriptionWorkerFactory;

        /**
         * Read only by MainActivityComponentImpl, which fetches the App from it when the activity
         * is injected.
         */
        public final h_2 app;

        public final h_2 cardsProvider;

        public final h_2 schemaDatabase;

        public final h_2 schemaProvider;

        public final h_2 localUserProvider;

        public final h_2 virtualSpreadsDatabase;

        public final h_2 virtualSpreadsProvider;

        public final h_2 spreadFieldsProvider;

        public final h_2 mutableCardsProvider;

        public final h_2 cardsServerProvider;

        public final h_2 schemaServerProvider;

        public final h_2 savedSchemaProvider;

        public final h_2 significatorServerProvider;

        public final h_2 significatorProvider;

        public final h_2 checkingContentProvider;

        public final h_2 setupService;

        public final h_2 limitManager;

        public final h_2 settingsProvider;

        public final h_2 sharedPreferences;

        public final h_2 prefDataStore;

        public final h_2 accessRepository;

        public final h_2 alignmentsProvider;

        public final h_2 savedProvider;

        public final h_2 schemaRepository;

        public final h_2 clientInfoProviderLocal;

        public final h_2 serverUserProvider;

        public final h_2 clientInfoProviderServer;

        public final h_2 authProvider;

        public final h_2 registration;

        public final h_2 registrationProvider;

        public final h_2 cacheCoins;

        public final h_2 internalService;

        public final h_2 coinsEventProvider;

        public final h_2 cloudCoins;

        public final h_2 coinsRepository;

        public final h_2 fortuneAttemptsProvider;

        public final h_2 profileRepository;

        public final h_2 payReceiverService;

        public final h_2 foregroundServiceWrapper;

        public final h_2 checkingRepository;

        public final h_2 cardBackDatabase;

        public final h_2 idCacheCardBack;

        public final h_2 cardBackProvider;

        public final h_2 aiNetworkApi;

        public final h_2 booleanPrefDataStore;

        /**
         * Construction order matters. Every field and local is passed to later factories, so each
         * must be assigned before the first line that uses it. These fields are final and read by
         * simple name, so Java rejects any reordering that reads one before it is assigned. Moving
         * a line above its dependencies stops compilation rather than passing null.
         */
        public AppComponentImpl(AppModule appModule) {
            // context comes first because many factories below take it, including versionManager,
            // the databases, responseManager, manageResources and workManager.
            this.context = n0.b.a(new AppModule_ProvideContextFactory(appModule));

            // versionManager must exist before productService, the receivers, coinsEventProvider
            // and profileRepository, which all take it as an argument.
            this.versionManager = n0.b.a(new AppModule_ProvideVersionManagerFactory(appModule, context));

            this.gson = n0.b.a(new AppModule_ProvideGsonFactory(appModule));

            // networkApi and payNetworkApi share this client and the gson instance. aiNetworkApi
            // uses its own client, okHttpClientAi, further down.
            this.okHttpClient = n0.b.a(new AppModule_ProvideOkHttpClientFactory(appModule));

            this.networkApi = n0.b.a(new AppModule_ProvideNetworkApiFactory(appModule, gson, okHttpClient));

            // sessionManager depends on networkApi, so networkApi has to be assigned first. Almost
            // every server-facing receiver and service below takes sessionManager.
            this.sessionManager = n0.b.a(new AppModule_ProvideSessionManagerFactory(appModule, context, networkApi));

            this.responseManager = n0.b.a(new AppModule_ProvideResponseManagerFactory(appModule, context));

            // Built from the same gson and okHttpClient as networkApi. The two APIs differ only in
            // their factory.
            this.payNetworkApi = n0.b.a(new AppModule_ProvidePayNetworkApiFactory(appModule, gson, okHttpClient));

            this.manageResources = n0.b.a(new AppModule_ProvideManageResourcesFactory(appModule, context));

            // Needs payNetworkApi, manageResources and sessionManager, all assigned above. It is
            // later reused by subscriptionService and accessRepository.
            this.huaweiAppStoreProvider = n0.b.a(new AppModule_ProvideHuaweiAppStoreProviderFactory(appModule, payNetworkApi, manageResources, sessionManager));

            this.subscriptionService = n0.b.a(new AppModule_ProvideSubscriptionServiceFactory(appModule, sessionManager, payNetworkApi, manageResources, huaweiAppStoreProvider));

            this.productDatabase = n0.b.a(new AppModule_ProvideProductDatabaseFactory(appModule, context));

            // productService must exist before serverProductProvider, productProvider and
            // setupService, all of which take it.
            this.productService = n0.b.a(new AppModule_ProvideProductServiceFactory(appModule, sessionManager, payNetworkApi, versionManager));

            // Kept as a local because only serverProductProvider needs it. No per-screen component
            // can reach this database except through that provider.
            h_2 serverProductDatabase = n0.b.a(new AppModule_ProvideServerProductDatabaseFactory(appModule, context));

            // Takes six inputs, including subscriptionService, so it has to come after the
            // subscription and product services.
            this.serverProductProvider = n0.b.a(new AppModule_ProvideServerProductProviderFactory(appModule, productService, serverProductDatabase, versionManager, sessionManager, subscriptionService));

            // productProvider combines the local productDatabase, productService and
            // serverProductProvider, so all three must be assigned first.
            this.productProvider = n0.b.a(new AppModule_ProvideProductProviderFactory(appModule, productDatabase, productService, serverProductProvider));

            // All three worker factories below wrap this one repository. It therefore has to be
            // assigned before them.
            this.subscriptionRepository = n0.b.a(new AppModule_ProvideSubscriptionRepositoryFactory(appModule, sessionManager, responseManager, subscriptionService, productProvider, serverProductProvider));

            // Each worker factory receives the same subscriptionRepository object, so the workers
            // and PurchaseComponentImpl all share one repository.
            this.subscriptionWorkerFactory = new SubscriptionWorker_Factory_Factory(subscriptionRepository);

            this.verifySubscriptionWorkerFactory = new VerifySubscriptionWorker_Factory_Factory(subscriptionRepository);

            this.cancelSubscriptionWorkerFactory = new CancelSubscriptionWorker_Factory_Factory(subscriptionRepository);

            // The App object returned here is what MainActivity receives in injectMainActivity.
            this.app = n0.b.a(new AppModule_ProvideAppFactory(appModule));

            // Like the other local databases, this one is reachable only through the provider
            // built from it on the next line.
            h_2 cardsDatabase = n0.b.a(new AppModule_ProvideCardsDatabaseFactory(appModule, context));

            this.cardsProvider = n0.b.a(new AppModule_ProvideCardsProviderFactory(appModule, cardsDatabase));

            this.schemaDatabase = n0.b.a(new AppModule_ProvideSchemaDatabaseFactory(appModule, context));

            // schemaProvider is shared widely. The schema server provider, attemptsProvider,
            // savedProvider, schemaRepository and several screens take it, so it must be built
            // before any of them.
            this.schemaProvider = n0.b.a(new AppModule_ProvideSchemaProviderFactory(appModule, schemaDatabase, context));

            h_2 userDatabase = n0.b.a(new AppModule_ProvideUserDatabaseFactory(appModule, context));

            this.localUserProvider = n0.b.a(new AppModule_ProvideLocalUserProviderFactory(appModule, userDatabase));

            // Stored as a field rather than a local, although in this class only
            // virtualSpreadsProvider reads it.
            this.virtualSpreadsDatabase = n0.b.a(new AppModule_VirtualSpreadsDatabaseFactory(appModule, context));

            // Has no inputs besides the module. Only virtualSpreadsProvider uses it.
            h_2 accessManager = n0.b.a(new AppModule_ProvideAccessManagerFactory(appModule));

            // Takes manageResources as well as the database, so it must follow manageResources.
            this.virtualSpreadsProvider = n0.b.a(new AppModule_VirtualSpreadsProviderFactory(appModule, virtualSpreadsDatabase, manageResources, accessManager));

            h_2 spreadFieldsDatabase = n0.b.a(new AppModule_ProvideSpreadFieldsDatabaseFactory(appModule, context));

            this.spreadFieldsProvider = n0.b.a(new AppModule_ProvideSpreadFieldsProviderFactory(appModule, spreadFieldsDatabase));

            h_2 mutableCardsDatabase = n0.b.a(new AppModule_ProvideMutableCardsDatabaseFactory(appModule, context));

            this.mutableCardsProvider = n0.b.a(new AppModule_ProvideMutableCardsProviderFactory(appModule, mutableCardsDatabase));

            // The cards, schema and significator receivers each take networkApi and
            // versionManager. The significator receiver does not take sessionManager, unlike the
            // other two.
            h_2 cardsReceiver = n0.b.a(new AppModule_ProvideCardsReceiverFactory(appModule, networkApi, sessionManager, versionManager));

            this.cardsServerProvider = n0.b.a(new AppModule_ProvideCardsServerProviderFactory(appModule, cardsReceiver));

            h_2 schemaReceiver = n0.b.a(new AppModule_ProvideSchemaReceiverFactory(appModule, networkApi, sessionManager, versionManager));

            // The schema server provider needs schemaProvider and mutableCardsProvider in addition
            // to its receiver, so both have to be built before it.
            this.schemaServerProvider = n0.b.a(new AppModule_ProvideSchemaServerProviderFactory(appModule, schemaReceiver, schemaProvider, mutableCardsProvider, versionManager));

            h_2 savedSchemaDatabase = n0.b.a(new AppModule_ProvideSavedSchemaDatabaseFactory(appModule, context));

            this.savedSchemaProvider = n0.b.a(new AppModule_ProvideSavedSchemaProviderFactory(appModule, savedSchemaDatabase));

            h_2 significatorReceiver = n0.b.a(new AppModule_ProvideSignificatorReceiverFactory(appModule, networkApi, versionManager));

            this.significatorServerProvider = n0.b.a(new AppModule_ProvideSignificatorServerProviderFactory(appModule, significatorReceiver));

            h_2 significatorDatabase = n0.b.a(new AppModule_ProvideSignificatorDatabaseFactory(appModule, context));

            this.significatorProvider = n0.b.a(new AppModule_ProvideSignificatorProviderFactory(appModule, significatorDatabase));

            // Combines seven providers, so it can only be built after every one of them. Seven
            // screens and checkingRepository reuse it.
            this.checkingContentProvider = n0.b.a(new AppModule_ProvideCheckingContentProviderFactory(appModule, cardsProvider, schemaProvider, cardsServerProvider, schemaServerProvider, savedSchemaProvider, significatorServerProvider, significatorProvider));

            // setupService must exist before limitManager and cardBackProvider, which take it.
            this.setupService = n0.b.a(new AppModule_ProvideSetupServiceFactory(appModule, sessionManager, payNetworkApi, manageResources, productService));

            // limitManager depends on setupService and feeds settingsProvider,
            // fortuneAttemptsProvider, cardBackProvider and several screens.
            this.limitManager = n0.b.a(new AppModule_ProvideLimitManagerFactory(appModule, context, setupService));

            this.settingsProvider = n0.b.a(new AppModule_ProvideSettingsProviderFactory(appModule, limitManager));

            // Only sharedPreferences takes this key, so it stays local.
            h_2 timePrefKey = n0.b.a(new AppModule_ProvideTimePrefKeyFactory(appModule));

            // prefDataStore and booleanPrefDataStore are both built from this single
            // sharedPreferences object.
            this.sharedPreferences = n0.b.a(new AppModule_ProvideSharedPreferencesFactory(appModule, context, timePrefKey));

            // This one store backs accessCache, cacheCoins, idCacheCardBack and the two education
            // id caches. All of them therefore read and write through the same preferences.
            this.prefDataStore = n0.b.a(new AppModule_ProvidePrefDataStoreFactory(appModule, sharedPreferences));

            h_2 accessCache = n0.b.a(new AppModule_ProvideAccessCacheFactory(appModule, prefDataStore));

            // attemptsProvider is local and reaches the rest of the graph only through
            // accessRepository.
            h_2 attemptsProvider = n0.b.a(new AppModule_ProvideAttemptsProviderFactory(appModule, accessCache, manageResources, schemaProvider));

            // accessRepository is passed to the root, AI, virtual schema, purchase and lesson list
            // screens. All of them share this one object.
            this.accessRepository = n0.b.a(new AppModule_ProvideAccessRepositoryFactory(appModule, huaweiAppStoreProvider, attemptsProvider));

            // Built directly from schemaDatabase rather than from schemaProvider.
            this.alignmentsProvider = n0.b.a(new AppModule_ProvideAlignmentsProviderFactory(appModule, schemaDatabase));

            h_2 savedFieldsReceiver = n0.b.a(new AppModule_ProvideSavedFieldsReceiverFactory(appModule, networkApi, sessionManager));

            // savedProvider needs spreadFieldsProvider, savedSchemaProvider, schemaProvider and
            // responseManager, so it has to come after all of them.
            this.savedProvider = n0.b.a(new AppModule_ProvideSavedProviderFactory(appModule, spreadFieldsProvider, savedFieldsReceiver, savedSchemaProvider, schemaProvider, responseManager));

            // schemaRepository takes savedProvider, so it must follow it. The schema and purchase
            // screens share it.
            this.schemaRepository = n0.b.a(new AppModule_ProvideSchemaRepositoryFactory(appModule, schemaProvider, cardsProvider, savedSchemaProvider, spreadFieldsProvider, savedProvider, mutableCardsProvider));

            h_2 clientInfoDatabase = n0.b.a(new AppModule_ProvideClientInfoDatabaseFactory(appModule, context));

            this.clientInfoProviderLocal = n0.b.a(new AppModule_ProvideClientInfoProviderLocalFactory(appModule, clientInfoDatabase));

            h_2 userReceiver = n0.b.a(new AppModule_ProvideUserReceiverFactory(appModule, networkApi, sessionManager));

            // Builds on localUserProvider, which was assigned earlier, and on a local
            // userReceiver.
            this.serverUserProvider = n0.b.a(new AppModule_ProvideServerUserProviderFactory(appModule, localUserProvider, userReceiver, responseManager));

            h_2 clientInfoReceiver = n0.b.a(new AppModule_ProvideClientInfoReceiverServiceFactory(appModule, networkApi, sessionManager));

            this.clientInfoProviderServer = n0.b.a(new AppModule_ProvideClientInfoProviderServerFactory(appModule, clientInfoReceiver, responseManager));

            // tokenReceiver is local. Only authProvider uses it.
            h_2 tokenReceiver = n0.b.a(new AppModule_ProvideTokenReceiverFactory(appModule, networkApi, sessionManager));

            this.authProvider = n0.b.a(new AppModule_ProvideAuthProviderFactory(appModule, tokenReceiver));

            this.registration = n0.b.a(new AppModule_ProvideRegistrationFactory(appModule, sessionManager, networkApi, manageResources));

            // registrationProvider wraps registration. The registration, recovery and profile info
            // screens read registration or this provider.
            this.registrationProvider = n0.b.a(new AppModule_ProvideRegistrationProviderFactory(appModule, registration, responseManager));

            // cacheCoins and cloudCoins are combined in coinsRepository below, so both must be
            // assigned first.
            this.cacheCoins = n0.b.a(new AppModule_ProvideCacheCoinsFactory(appModule, prefDataStore));

            // internalService is needed by coinsEventProvider, cloudCoins, fortuneAttemptsProvider
            // and the fortune screen.
            this.internalService = n0.b.a(new AppModule_ProvideInternalServiceFactory(appModule, sessionManager, payNetworkApi, manageResources, versionManager));

            h_2 coinsEventDatabase = n0.b.a(new AppModule_ProvideCoinsEventDatabaseFactory(appModule, context));

            this.coinsEventProvider = n0.b.a(new AppModule_ProvideCoinsEventProviderFactory(appModule, internalService, coinsEventDatabase, versionManager));

            // cloudCoins takes coinsEventProvider, which itself needs internalService. The three
            // lines must stay in this order.
            this.cloudCoins = n0.b.a(new AppModule_ProvideCloudCoinsFactory(appModule, sessionManager, payNetworkApi, manageResources, internalService, coinsEventProvider));

            this.coinsRepository = n0.b.a(new AppModule_ProvideCoinsRepositoryFactory(appModule, cacheCoins, cloudCoins, manageResources));

            // Depends on productProvider, coinsRepository, internalService and limitManager, so it
            // can only come after all four.
            this.fortuneAttemptsProvider = n0.b.a(new AppModule_ProvideFortuneAttemptsProviderFactory(appModule, productProvider, coinsRepository, internalService, limitManager));

            // profileRepository has eleven inputs, including fortuneAttemptsProvider and
            // coinsRepository, so it must stay below every one of them.
            this.profileRepository = n0.b.a(new AppModule_ProvideProfileRepositoryFactory(appModule, localUserProvider, sessionManager, authProvider, spreadFieldsProvider, savedSchemaProvider, clientInfoProviderLocal, productProvider, coinsRepository, fortuneAttemptsProvider, versionManager));

            this.payReceiverService = n0.b.a(new AppModule_ProvidePayReceiverServiceFactory(appModule, payNetworkApi, sessionManager));

            // workManager is local. Only foregroundServiceWrapper receives it.
            h_2 workManager = n0.b.a(new AppModule_ProvideWorkManagerFactory(appModule, context));

            this.foregroundServiceWrapper = n0.b.a(new AppModule_ProvideForegroundServiceWrapperFactory(appModule, workManager));

            // checkingRepository wraps checkingContentProvider and is used only by the purchase
            // screen.
            this.checkingRepository = n0.b.a(new AppModule_ProvideCheckingRepositoryFactory(appModule, checkingContentProvider));

            this.cardBackDatabase = n0.b.a(new AppModule_ProvideCardBackDatabaseFactory(appModule, context));

            this.idCacheCardBack = n0.b.a(new AppModule_ProvideIdCacheCardBackFactory(appModule, prefDataStore));

            // cardBackProvider needs limitManager, coinsRepository, productProvider, setupService
            // and idCacheCardBack, so it has to come after all of them. idCacheCardBack is also
            // passed on its own to the backs market and settings screens.
            this.cardBackProvider = n0.b.a(new AppModule_ProvideCardBackProviderFactory(appModule, cardBackDatabase, limitManager, coinsRepository, productProvider, setupService, idCacheCardBack));

            // A separate client from okHttpClient. Changes to the shared client do not affect
            // aiNetworkApi.
            h_2 okHttpClientAi = n0.b.a(new AppModule_ProvideOkHttpClientAiFactory(appModule));

            // Shares gson with the other APIs but uses okHttpClientAi.
            this.aiNetworkApi = n0.b.a(new AppModule_ProvideAiNetworkApiFactory(appModule, gson, okHttpClientAi));

            // Built from the same sharedPreferences as prefDataStore. Only the lesson list
            // repository reads it.
            this.booleanPrefDataStore = n0.b.a(new AppModule_ProvideBooleanPrefDataStoreFactory(appModule, sharedPreferences));
        }

        /**
         * Gives the App its worker factory. The map keys are worker classes and the values are the
         * factories built in the constructor. Adding a worker requires a factory field and a put
         * here. Putting a class twice keeps only the last factory.
         */
        @Override
        public final void injectApp(App app) {
            // Creates the version manager before the worker factory is set up.
            VersionManager manager = (VersionManager) versionManager.get();
            // Space for three entries, one for each put below.
            Map map = q_2.P(3);
            map.put(SubscriptionWorker.class, subscriptionWorkerFactory);
            map.put(VerifySubscriptionWorker.class, verifySubscriptionWorkerFactory);
            map.put(CancelSubscriptionWorker.class, cancelSubscriptionWorkerFactory);
            // The DaggerWorkerFactory gets a read-only view of the map, so it cannot add or remove
            // worker entries.
            Map workerFactories = map.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(map);
            // Assigned as the App's customWorkerFactory field. Whatever reads that field sees it
            // only after injectApp has run.
            app.customWorkerFactory = new DaggerWorkerFactory(workerFactories);
        }

        /**
         * Each call builds a new interactor and presenter factory. profileRepository is the
         * app-wide instance.
         */
        @Override
        public final ProfileComponent createProfileComponent(ProfileModule profileModule) {
            ProfileComponentImpl impl = new ProfileComponentImpl();
            impl.provideProfilePresenterProvider = n0.b.a(new ProfileModule_ProvideProfilePresenterFactory(profileModule, n0.b.a(new ProfileModule_ProvideProfileInteractorFactory(profileModule, self.profileRepository))));
            return impl;
        }

        /**
         * The repository, interactor and presenter are built per call. registrationProvider and
         * localUserProvider are shared with the rest of the app.
         */
        @Override
        public final RegistrationComponent createRegistrationComponent(RegistrationModule registrationModule) {
            RegistrationComponentImpl impl = new RegistrationComponentImpl();
            impl.provideRegistrationPresenterProvider = n0.b.a(new RegistrationModule_ProvideRegistrationPresenterFactory(registrationModule, n0.b.a(new RegistrationModule_ProvideRegistrationInteractorFactory(registrationModule, n0.b.a(new RegistrationModule_ProvideRegistrationRepositoryFactory(registrationModule, self.registrationProvider, self.localUserProvider))))));
            return impl;
        }

        /**
         * Combines the local and server client info providers with spread fields and cards. Only
         * the repository chain is new per component.
         */
        @Override
        public final ClientInfoFragmentComponent createClientInfoFragmentComponent(ClientInfoModule clientInfoModule) {
            ClientInfoFragmentComponentImpl impl = new ClientInfoFragmentComponentImpl();
            impl.provideClientInfoPresenterProvider = n0.b.a(new ClientInfoModule_ProvideClientInfoPresenterFactory(clientInfoModule, n0.b.a(new ClientInfoModule_ProvideClientInfoInteractorFactory(clientInfoModule, n0.b.a(new ClientInfoModule_ProvideClientInfoRepositoryFactory(clientInfoModule, self.clientInfoProviderLocal, self.clientInfoProviderServer, self.spreadFieldsProvider, self.cardsProvider))))));
            return impl;
        }

        /**
         * The root presenter takes accessRepository directly as well as its interactor, so it sees
         * the same access state as the other screens that share it.
         */
        @Override
        public final RootFragmentComponent createRootFragmentComponent(RootModule rootModule) {
            RootFragmentComponentImpl impl = new RootFragmentComponentImpl();
            impl.provideRootPresenterProvider = n0.b.a(new RootModule_ProvideRootPresenterFactory(rootModule, n0.b.a(new RootModule_ProvideRootInteractorFactory(rootModule, n0.b.a(new RootModule_ProvideRootRepositoryFactory(rootModule, self.settingsProvider)))), self.accessRepository));
            return impl;
        }

        /**
         * Per-component chain over the shared significatorProvider.
         */
        @Override
        public final SignificatorComponent createSignificatorComponent(SignificatorModule significatorModule) {
            SignificatorComponentImpl impl = new SignificatorComponentImpl();
            impl.provideSignificatorPresenterProvider = n0.b.a(new SignificatorModule_ProvideSignificatorPresenterFactory(significatorModule, n0.b.a(new SignificatorModule_ProvideSignificatorInteractorFactory(significatorModule, n0.b.a(new SignificatorModule_ProvideSignificatorRepositoryFactory(significatorModule, self.significatorProvider))))));
            return impl;
        }

        /**
         * The repository reads five shared providers. Writes through them are seen by the other
         * screens holding the same providers.
         */
        @Override
        public final SpreadFieldsFragmentComponent createSpreadFieldsFragmentComponent(SpreadFieldsModule spreadFieldsModule) {
            SpreadFieldsFragmentComponentImpl impl = new SpreadFieldsFragmentComponentImpl();
            impl.provideSpreadFieldsPresenterProvider = n0.b.a(new SpreadFieldsModule_ProvideSpreadFieldsPresenterFactory(spreadFieldsModule, n0.b.a(new SpreadFieldsModule_ProvideSpreadFieldsInteractorFactory(spreadFieldsModule, n0.b.a(new SpreadFieldsModule_ProvideSpreadFieldsRepositoryFactory(spreadFieldsModule, self.spreadFieldsProvider, self.savedSchemaProvider, self.schemaProvider, self.clientInfoProviderLocal, self.savedProvider))))));
            return impl;
        }

        /**
         * Recovery reuses registrationProvider, the same object the registration screen uses.
         */
        @Override
        public final RecoveryComponent createRecoveryComponent(RecoveryModule recoveryModule) {
            RecoveryComponentImpl impl = new RecoveryComponentImpl();
            impl.provideRecoveryPresenterProvider = n0.b.a(new RecoveryModule_ProvideRecoveryPresenterFactory(recoveryModule, n0.b.a(new RecoveryModule_ProvideRecoveryInteractorFactory(recoveryModule, n0.b.a(new RecoveryModule_ProvideRecoveryRepositoryFactory(recoveryModule, self.registrationProvider))))));
            return impl;
        }

        /**
         * The loading repository takes eight shared providers, including checkingContentProvider.
         * It sees the same cached content as the fortune, AI and spread screens.
         */
        @Override
        public final LoadingFragmentComponent createLoadingFragmentComponent(LoadingModule loadingModule) {
            LoadingFragmentComponentImpl impl = new LoadingFragmentComponentImpl();
            impl.provideLoadingPresenterProvider = n0.b.a(new LoadingModule_ProvideLoadingPresenterFactory(loadingModule, n0.b.a(new LoadingModule_ProvideLoadingInteractorFactory(loadingModule, n0.b.a(new LoadingModule_ProvideLoadingRepositoryFactory(loadingModule, self.cardsProvider, self.schemaProvider, self.localUserProvider, self.virtualSpreadsProvider, self.spreadFieldsProvider, self.mutableCardsProvider, self.cardsServerProvider, self.checkingContentProvider))))));
            return impl;
        }

        /**
         * Per-component chain over the shared cardsProvider.
         */
        @Override
        public final CardEntityComponent createCardEntityComponent(CardEntityModule cardEntityModule) {
            CardEntityComponentImpl impl = new CardEntityComponentImpl();
            impl.provideCardEntityPresenterProvider = n0.b.a(new CardEntityModule_ProvideCardEntityCardEntityPresenterFactory(cardEntityModule, n0.b.a(new CardEntityModule_ProvideCardEntityInteractorFactory(cardEntityModule, n0.b.a(new CardEntityModule_ProvideCardEntityRepositoryFactory(cardEntityModule, self.cardsProvider))))));
            return impl;
        }

        /**
         * Unlike the other create methods, this one takes no module. It passes the app component
         * itself, so the activity reads app-wide instances directly.
         */
        @Override
        public final MainActivityComponent createMainActivityComponent() {
            return new MainActivityComponentImpl(self);
        }

        /**
         * The affirmation presenter is built from its repository without an interactor step.
         */
        @Override
        public final AffirmationComponent createAffirmationComponent(AffirmationModule affirmationModule) {
            AffirmationComponentImpl impl = new AffirmationComponentImpl();
            impl.provideAffirmationPresenterProvider = n0.b.a(new AffirmationModule_ProvideAffirmationPresenterFactory(affirmationModule, n0.b.a(new AffirmationModule_ProvideAffirmationRepositoryFactory(affirmationModule, self.mutableCardsProvider, self.cardsProvider, self.checkingContentProvider, self.limitManager))));
            return impl;
        }

        /**
         * Only productProvider is shared. The repository and presenter are new per component.
         */
        @Override
        public final KarmaInfoComponent createKarmaInfoComponent(KarmaInfoModule karmaInfoModule) {
            KarmaInfoComponentImpl impl = new KarmaInfoComponentImpl();
            impl.provideKarmaInfoPresenterProvider = n0.b.a(new KarmaInfoModule_ProvideKarmaInfoPresenterFactory(karmaInfoModule, n0.b.a(new KarmaInfoModule_ProvideKarmaInfoRepositoryFactory(karmaInfoModule, self.productProvider))));
            return impl;
        }

        /**
         * The backs market repository receives idCacheCardBack both directly and through
         * cardBackProvider, so both paths use one cache object.
         */
        @Override
        public final BacksMarketComponent createBacksMarketComponent(BacksMarketModule backsMarketModule) {
            BacksMarketComponentImpl impl = new BacksMarketComponentImpl();
            impl.provideBacksMarketPresenterProvider = n0.b.a(new BacksMarketModule_ProvideBacksMarketPresenterFactory(backsMarketModule, n0.b.a(new BacksMarketModule_ProvideBacksMarketRepositoryFactory(backsMarketModule, self.coinsRepository, self.cardBackProvider, self.idCacheCardBack))));
            return impl;
        }

        /**
         * Per-component chain over three shared spread and schema providers.
         */
        @Override
        public final SavedSpreadComponent createSavedSpreadComponent(SavedSpreadModule savedSpreadModule) {
            SavedSpreadComponentImpl impl = new SavedSpreadComponentImpl();
            impl.provideSavedSpreadPresenterProvider = n0.b.a(new SavedSpreadModule_ProvideSavedSpreadPresenterFactory(savedSpreadModule, n0.b.a(new SavedSpreadModule_ProvideSavedSpreadInteractorFactory(savedSpreadModule, n0.b.a(new SavedSpreadModule_ProvideSavedSpreadRepositoryFactory(savedSpreadModule, self.savedSchemaProvider, self.spreadFieldsProvider, self.savedProvider))))));
            return impl;
        }

        /**
         * Reads only clientInfoProviderLocal, the same object the client info, spread field and
         * auth screens use.
         */
        @Override
        public final ClientsFragmentComponent createClientsFragmentComponent(ClientsModule clientsModule) {
            ClientsFragmentComponentImpl impl = new ClientsFragmentComponentImpl();
            impl.provideClientsPresenterProvider = n0.b.a(new ClientsModule_ProvideClientsPresenterFactory(clientsModule, n0.b.a(new ClientsModule_ProvideClientsInteractorFactory(clientsModule, n0.b.a(new ClientsModule_ProvideClientsRepositoryFactory(clientsModule, self.clientInfoProviderLocal))))));
            return impl;
        }

        /**
         * Per-component chain over the shared spread, client info and saved providers.
         */
        @Override
        public final CreateSpreadFieldComponent createCreateSpreadFieldComponent(CreateSpreadFieldModule createSpreadFieldModule) {
            CreateSpreadFieldComponentImpl impl = new CreateSpreadFieldComponentImpl();
            impl.provideCreateSpreadFieldPresenterProvider = n0.b.a(new CreateSpreadFieldModule_ProvideCreateSpreadFieldPresenterFactory(createSpreadFieldModule, n0.b.a(new CreateSpreadFieldModule_ProvideCreateSpreadFieldInteractorFactory(createSpreadFieldModule, n0.b.a(new CreateSpreadFieldModule_ProvideCreateSpreadFieldRepositoryFactory(createSpreadFieldModule, self.spreadFieldsProvider, self.clientInfoProviderLocal, self.savedSchemaProvider, self.savedProvider))))));
            return impl;
        }

        /**
         * One interactor serves both presenters. The interactor must be assigned before the two
         * presenter lines, which read it from the impl field. These fields are not final, so
         * moving those lines up compiles but passes null.
         */
        @Override
        public final CardsFragmentComponent createCardsFragmentComponent(CardsModule cardsModule) {
            CardsFragmentComponentImpl impl = new CardsFragmentComponentImpl();
            impl.provideCardsInteractorProvider = n0.b.a(new CardsModule_ProvideCardsInteractorFactory(cardsModule, n0.b.a(new CardsModule_ProvideCardsRepositoryFactory(cardsModule, self.savedSchemaProvider, self.cardsProvider, self.clientInfoProviderLocal, self.localUserProvider, self.serverUserProvider, self.checkingContentProvider))));
            impl.provideCardsPresenterProvider = n0.b.a(new CardsModule_ProvideCardsPresenterFactory(cardsModule, impl.provideCardsInteractorProvider));
            impl.provideParentCardsPresenterProvider = n0.b.a(new CardsModule_ProvideParentCardsPresenterFactory(cardsModule, impl.provideCardsInteractorProvider));
            return impl;
        }

        @Override
        public final AiComponent createAiComponent(AiModule aiModule) {
            AiComponentImpl impl = new AiComponentImpl();
            // The AI service is built per component from the app-wide aiNetworkApi. The presenter
            // also receives accessRepository directly.
            impl.providePresenterProvider = n0.b.a(new AiModule_ProvidePresenterFactory(aiModule, n0.b.a(new AiModule_ProvideRepositoryFactory(aiModule, self.cardsProvider, self.limitManager, self.checkingContentProvider, n0.b.a(new AiModule_ProvideAiServiceFactory(aiModule, self.aiNetworkApi, self.manageResources)))), self.accessRepository));
            return impl;
        }

        /**
         * The settings repository shares cardBackProvider and idCacheCardBack with the backs
         * market and card back screens.
         */
        @Override
        public final SettingsComponent createSettingsComponent(SettingsModule settingsModule) {
            SettingsComponentImpl impl = new SettingsComponentImpl();
            impl.provideSettingsPresenterProvider = n0.b.a(new SettingsModule_ProvideSettingsPresenterFactory(settingsModule, n0.b.a(new SettingsModule_ProvideSettingsRepositoryFactory(settingsModule, self.cardBackProvider, self.idCacheCardBack, self.settingsProvider))));
            return impl;
        }

        /**
         * One component serves three screens. The subscription presenter is built straight from
         * subscriptionRepository and foregroundServiceWrapper, with no interactor. The product
         * presenter goes through an interactor, and the subscriptions presenter also reads
         * subscriptionRepository.
         */
        @Override
        public final PurchaseComponent createPurchaseComponent(PurchaseModule purchaseModule) {
            PurchaseComponentImpl impl = new PurchaseComponentImpl();
            impl.provideSubscriptionPresenterProvider = n0.b.a(new PurchaseModule_ProvideSubscriptionPresenterFactory(purchaseModule, self.subscriptionRepository, self.foregroundServiceWrapper));
            impl.provideProductPresenterProvider = n0.b.a(new PurchaseModule_ProvideProductPresenterFactory(purchaseModule, n0.b.a(new PurchaseModule_ProvidePurchaseInteractorFactory(purchaseModule, self.accessRepository, self.schemaRepository, self.subscriptionRepository, self.checkingRepository))));
            impl.provideSubscriptionsPresenterProvider = n0.b.a(new PurchaseModule_ProvideSubscriptionsPresenterFactory(purchaseModule, n0.b.a(new PurchaseModule_ProvideSubscriptionsRepositoryFactory(purchaseModule, self.serverProductProvider)), self.subscriptionRepository));
            return impl;
        }

        /**
         * The coins screen reads coinsRepository and coinsEventProvider, the same instances the
         * fortune and payment history paths use.
         */
        @Override
        public final CoinsComponent createCoinsComponent(CoinsModule coinsModule) {
            CoinsComponentImpl impl = new CoinsComponentImpl();
            impl.provideCoinsPresenterProvider = n0.b.a(new CoinsModule_ProvideCoinsPresenterFactory(coinsModule, n0.b.a(new CoinsModule_ProvideCoinsRepositoryFactory(coinsModule, self.coinsRepository, self.coinsEventProvider))));
            return impl;
        }

        /**
         * The karma repository talks to payReceiverService with the shared sessionManager.
         */
        @Override
        public final KarmaComponent createKarmaComponent(KarmaModule karmaModule) {
            KarmaComponentImpl impl = new KarmaComponentImpl();
            impl.provideKarmaPresenterProvider = n0.b.a(new KarmaModule_ProvideKarmaPresenterFactory(karmaModule, n0.b.a(new KarmaModule_ProvideKarmaInteractorFactory(karmaModule, n0.b.a(new KarmaModule_ProvideKarmaRepositoryFactory(karmaModule, self.payReceiverService, self.sessionManager, self.productProvider))))));
            return impl;
        }

        /**
         * Reads only settingsProvider, shared with the root and database screens.
         */
        @Override
        public final DecksFragmentComponent createDecksFragmentComponent(DecksModule decksModule) {
            DecksFragmentComponentImpl impl = new DecksFragmentComponentImpl();
            impl.provideDecksPresenterProvider = n0.b.a(new DecksModule_ProvideDecksPresenterFactory(decksModule, n0.b.a(new DecksModule_ProvideDecksInteractorFactory(decksModule, n0.b.a(new DecksModule_ProvideDecksRepositoryFactory(decksModule, self.settingsProvider))))));
            return impl;
        }

        /**
         * The fortune repository takes eight shared dependencies, including coinsRepository and
         * fortuneAttemptsProvider. Coin and attempt counts are therefore the same objects the
         * coins and attempts screens use.
         */
        @Override
        public final FortuneComponent createFortuneComponent(FortuneModule fortuneModule) {
            FortuneComponentImpl impl = new FortuneComponentImpl();
            impl.provideFortunePresenterProvider = n0.b.a(new FortuneModule_ProvideFortunePresenterFactory(fortuneModule, n0.b.a(new FortuneModule_ProvideFortuneRepositoryFactory(fortuneModule, self.cardsProvider, self.checkingContentProvider, self.limitManager, self.productProvider, self.internalService, self.coinsRepository, self.manageResources, self.fortuneAttemptsProvider))));
            return impl;
        }

        /**
         * The recognize receiver and provider are built per component from networkApi. They are
         * not shared with other screens.
         */
        @Override
        public final RecognizeComponent createRecognizeComponent(RecognizeModule recognizeModule) {
            RecognizeComponentImpl impl = new RecognizeComponentImpl();
            impl.provideRecognizePresenterProvider = n0.b.a(new RecognizeModule_ProvideRecognizePresenterFactory(recognizeModule, n0.b.a(new RecognizeModule_ProvideRecognizeInteractorFactory(recognizeModule, n0.b.a(new RecognizeModule_ProvideRecognizeRepositoryFactory(recognizeModule, n0.b.a(new RecognizeModule_ProvideRecognizeProviderFactory(recognizeModule, n0.b.a(new RecognizeModule_ProvideRecognizeReceiverFactory(recognizeModule, self.networkApi)))), self.schemaProvider, self.savedSchemaProvider))))));
            return impl;
        }

        /**
         * The interactor wraps the app-wide schemaRepository, the same one the purchase interactor
         * uses.
         */
        @Override
        public final SchemaFragmentComponent createSchemaFragmentComponent(SchemaModule schemaModule) {
            SchemaFragmentComponentImpl impl = new SchemaFragmentComponentImpl();
            impl.provideSchemaPresenterProvider = n0.b.a(new SchemaModule_ProvideSchemaPresenterFactory(schemaModule, n0.b.a(new SchemaModule_ProvideSchemaInteractorFactory(schemaModule, self.schemaRepository))));
            return impl;
        }

        /**
         * The virtual schema interactor receives accessRepository in addition to its repository.
         */
        @Override
        public final VirtualSchemaComponent createVirtualSchemaComponent(VirtualSchemaModule virtualSchemaModule) {
            VirtualSchemaComponentImpl impl = new VirtualSchemaComponentImpl();
            impl.provideVirtualSchemaPresenterProvider = n0.b.a(new VirtualSchemaModule_ProvideVirtualSchemaPresenterFactory(virtualSchemaModule, n0.b.a(new VirtualSchemaModule_ProvideVirtualSchemaInteractorFactory(virtualSchemaModule, n0.b.a(new VirtualSchemaModule_ProvideVirtualSchemaRepositoryFactory(virtualSchemaModule, self.schemaProvider, self.cardsProvider, self.savedSchemaProvider, self.spreadFieldsProvider, self.mutableCardsProvider, self.limitManager, self.savedProvider, self.checkingContentProvider)), self.accessRepository))));
            return impl;
        }

        /**
         * Shares coinsRepository, fortuneAttemptsProvider and limitManager with the fortune
         * screen.
         */
        @Override
        public final FortuneAttemptsComponent createFortuneAttemptsComponent(FortuneAttemptsModule fortuneAttemptsModule) {
            FortuneAttemptsComponentImpl impl = new FortuneAttemptsComponentImpl();
            impl.provideFortuneAttemptsPresenterProvider = n0.b.a(new FortuneAttemptsModule_ProvideFortuneAttemptsPresenterFactory(fortuneAttemptsModule, n0.b.a(new FortuneAttemptsModule_ProvideFortuneAttemptsRepositoryFactory(fortuneAttemptsModule, self.coinsRepository, self.fortuneAttemptsProvider, self.limitManager))));
            return impl;
        }

        /**
         * Per-component chain over the shared virtualSpreadsProvider and content providers.
         */
        @Override
        public final VirtualSpreadsComponent createVirtualSpreadsComponent(VirtualSpreadsModule virtualSpreadsModule) {
            VirtualSpreadsComponentImpl impl = new VirtualSpreadsComponentImpl();
            impl.provideVirtualSpreadsPresenterProvider = n0.b.a(new VirtualSpreadsModule_ProvideVirtualSpreadsPresenterFactory(virtualSpreadsModule, n0.b.a(new VirtualSpreadsModule_ProvideVirtualSpreadsInteractorFactory(virtualSpreadsModule, n0.b.a(new VirtualSpreadsModule_ProvideVirtualSpreadsRepositoryFactory(virtualSpreadsModule, self.virtualSpreadsProvider, self.limitManager, self.cardsProvider, self.schemaProvider, self.checkingContentProvider))))));
            return impl;
        }

        /**
         * Per-component chain over virtualSpreadsProvider, schemaProvider, limitManager and
         * cardsProvider.
         */
        @Override
        public final VirtualSpreadEntityComponent createVirtualSpreadEntityComponent(VirtualSpreadEntityModule virtualSpreadEntityModule) {
            VirtualSpreadEntityComponentImpl impl = new VirtualSpreadEntityComponentImpl();
            impl.provideVirtualSpreadEntityPresenterProvider = n0.b.a(new VirtualSpreadEntityModule_ProvideVirtualSpreadEntityPresenterFactory(virtualSpreadEntityModule, n0.b.a(new VirtualSpreadEntityModule_ProvideVirtualSpreadEntityInteractorFactory(virtualSpreadEntityModule, n0.b.a(new VirtualSpreadEntityModule_ProvideVirtualSpreadEntityRepositoryFactory(virtualSpreadEntityModule, self.virtualSpreadsProvider, self.schemaProvider, self.limitManager, self.cardsProvider))))));
            return impl;
        }

        /**
         * The auth repository needs sessionManager and both client info providers along with
         * authProvider.
         */
        @Override
        public final AuthComponent createAuthComponent(AuthModule authModule) {
            AuthComponentImpl impl = new AuthComponentImpl();
            impl.provideAuthPresenterProvider = n0.b.a(new AuthModule_ProvideAuthPresenterFactory(authModule, n0.b.a(new AuthModule_ProvideAuthInteractorFactory(authModule, n0.b.a(new AuthModule_ProvideAuthRepositoryFactory(authModule, self.authProvider, self.sessionManager, self.serverUserProvider, self.savedProvider, self.clientInfoProviderLocal, self.clientInfoProviderServer))))));
            return impl;
        }

        /**
         * Reads only settingsProvider.
         */
        @Override
        public final DatabaseFragmentComponent createDatabaseFragmentComponent(DatabaseModule databaseModule) {
            DatabaseFragmentComponentImpl impl = new DatabaseFragmentComponentImpl();
            impl.provideDatabasePresenterProvider = n0.b.a(new DatabaseModule_ProvideDatabasePresenterFactory(databaseModule, n0.b.a(new DatabaseModule_ProvideDatabaseRepositoryFactory(databaseModule, self.settingsProvider))));
            return impl;
        }

        /**
         * The profile info interactor takes profileRepository in addition to its own repository.
         * The repository also receives registration directly, not registrationProvider.
         */
        @Override
        public final ProfileInfoComponent createProfileInfoComponent(ProfileInfoModule profileInfoModule) {
            ProfileInfoComponentImpl impl = new ProfileInfoComponentImpl();
            impl.provideProfileInfoPresenterProvider = n0.b.a(new ProfileInfoModule_ProvideProfileInfoPresenterFactory(profileInfoModule, n0.b.a(new ProfileInfoModule_ProvideProfileInfoInteractorFactory(profileInfoModule, n0.b.a(new ProfileInfoModule_ProvideProfileInfoRepositoryFactory(profileInfoModule, self.localUserProvider, self.serverUserProvider, self.cardsProvider, self.registration)), self.profileRepository))));
            return impl;
        }

        /**
         * Builds an education-only graph. The database, service, parser and id caches live in this
         * component, not in the app component, so each call gets its own set. Fields are assigned
         * in dependency order. They are not final, so reading one before its line runs passes null
         * instead of failing to compile.
         */
        @Override
        public final EducationComponent createEducationComponent(EducationModule educationModule) {
            EducationComponentImpl impl = new EducationComponentImpl();

            impl.provideEducationDatabaseProvider = n0.b.a(new EducationModule_ProvideEducationDatabaseFactory(educationModule, self.context));

            impl.provideEducationServiceProvider = n0.b.a(new EducationModule_ProvideEducationServiceFactory(educationModule, self.sessionManager, self.versionManager, self.networkApi));

            impl.provideQuestionParserProvider = n0.b.a(new EducationModule_ProvideQuestionParserFactory(educationModule));

            // The last-lesson cache must be assigned before provideLessonsProviderProvider, which
            // takes it.
            impl.provideLastLessonIdCacheProvider = n0.b.a(new EducationModule_ProvideLastLessonIdCacheFactory(educationModule, self.prefDataStore));

            // Needs the education database, service, parser and last-lesson cache, all assigned
            // above.
            impl.provideLessonsProviderProvider = n0.b.a(new EducationModule_ProvideLessonsProviderFactory(educationModule, impl.provideEducationDatabaseProvider, impl.provideEducationServiceProvider, impl.provideQuestionParserProvider, self.localUserProvider, impl.provideLastLessonIdCacheProvider));

            // The chosen-id cache must be set before the four presenter lines below, since all
            // four repositories take it.
            impl.provideChosenIdCacheProvider = n0.b.a(new EducationModule_ProvideChosenIdCacheFactory(educationModule, self.prefDataStore));

            // The test repository uses both id caches, so it depends on the two cache lines above.
            impl.provideTestPresenterProvider = n0.b.a(new EducationModule_ProvideTestPresenterFactory(educationModule, n0.b.a(new EducationModule_ProvideTestRepositoryFactory(educationModule, impl.provideLessonsProviderProvider, impl.provideChosenIdCacheProvider, impl.provideLastLessonIdCacheProvider))));

            // The lesson list repository also takes booleanPrefDataStore and sessionManager, and
            // the presenter gets accessRepository.
            impl.provideLessonListPresenterProvider = n0.b.a(new EducationModule_ProvideLessonListPresenterFactory(educationModule, n0.b.a(new EducationModule_ProvideEducationRepositoryFactory(educationModule, impl.provideLessonsProviderProvider, impl.provideChosenIdCacheProvider, self.sessionManager, self.booleanPrefDataStore)), self.accessRepository));

            impl.provideLessonPresenterProvider = n0.b.a(new EducationModule_ProvideLessonPresenterFactory(educationModule, n0.b.a(new EducationModule_ProvideLessonRepositoryFactory(educationModule, impl.provideLessonsProviderProvider, impl.provideChosenIdCacheProvider, self.cardsProvider))));

            impl.provideTestWrapperPresenterProvider = n0.b.a(new EducationModule_ProvideTestWrapperPresenterFactory(educationModule, n0.b.a(new EducationModule_ProvideTestWrapperRepositoryFactory(educationModule, impl.provideLessonsProviderProvider, impl.provideChosenIdCacheProvider))));

            return impl;
        }

        /**
         * The card back repository shares cardBackProvider and coinsRepository with the backs
         * market screen.
         */
        @Override
        public final CardBackComponent createCardBackComponent(CardBackModule cardBackModule) {
            CardBackComponentImpl impl = new CardBackComponentImpl();
            impl.provideCardBackPresenterProvider = n0.b.a(new CardBackModule_ProvideCardBackPresenterFactory(cardBackModule, n0.b.a(new CardBackModule_ProvideCardBackRepositoryFactory(cardBackModule, self.cardBackProvider, self.coinsRepository))));
            return impl;
        }

        /**
         * The payment history provider is built per component over the app-wide cloudCoins.
         */
        @Override
        public final PaymentHistoryComponent createPaymentHistoryComponent(PaymentHistoryModule paymentHistoryModule) {
            PaymentHistoryComponentImpl impl = new PaymentHistoryComponentImpl();
            impl.providePaymentHistoryPresenterProvider = n0.b.a(new PaymentHistoryModule_ProvidePaymentHistoryPresenterFactory(paymentHistoryModule, n0.b.a(new PaymentHistoryModule_ProvidePaymentHistoryRepositoryFactory(paymentHistoryModule, n0.b.a(new PaymentHistoryModule_ProvidePaymentHistoryProviderFactory(paymentHistoryModule, self.cloudCoins))))));
            return impl;
        }

        /**
         * Only productProvider is shared. The rest is new per component.
         */
        @Override
        public final FortuneInfoComponent createFortuneInfoComponent(FortuneInfoModule fortuneInfoModule) {
            FortuneInfoComponentImpl impl = new FortuneInfoComponentImpl();
            impl.provideFortuneInfoPresenterProvider = n0.b.a(new FortuneInfoModule_ProvideFortuneInfoPresenterFactory(fortuneInfoModule, n0.b.a(new FortuneInfoModule_ProvideFortuneInfoRepositoryFactory(fortuneInfoModule, self.productProvider))));
            return impl;
        }

        /**
         * The alignments repository reads alignmentsProvider, which is built on schemaDatabase,
         * together with checkingContentProvider.
         */
        @Override
        public final AlignmentsFragmentComponent createAlignmentsFragmentComponent(AlignmentsModule alignmentsModule) {
            AlignmentsFragmentComponentImpl impl = new AlignmentsFragmentComponentImpl();
            impl.provideAlignmentsPresenterProvider = n0.b.a(new AlignmentsModule_ProvideAlignmentsPresenterFactory(alignmentsModule, n0.b.a(new AlignmentsModule_ProvideAlignmentsInteractorFactory(alignmentsModule, n0.b.a(new AlignmentsModule_ProvideAlignmentsRepositoryFactory(alignmentsModule, self.alignmentsProvider, self.checkingContentProvider))))));
            return impl;
        }
    }

    /**
     * Each per-screen component below holds the object built in its create method. The inject
     * method hands that object to the fragment's presenterProvider field, not a presenter itself.
     */
    public static final class ProfileComponentImpl implements ProfileComponent {
        public h_2 provideProfilePresenterProvider;

        @Override
        public final void injectProfileFragment(ProfileFragment profileFragment) {
            profileFragment.presenterProvider = provideProfilePresenterProvider;
        }
    }

    public static final class RegistrationComponentImpl implements RegistrationComponent {
        public h_2 provideRegistrationPresenterProvider;

        @Override
        public final void injectRegistrationFragment(RegistrationFragment registrationFragment) {
            registrationFragment.presenterProvider = provideRegistrationPresenterProvider;
        }
    }

    public static final class ClientInfoFragmentComponentImpl implements ClientInfoFragmentComponent {
        public h_2 provideClientInfoPresenterProvider;

        @Override
        public final void injectClientInfoFragment(ClientInfoFragment clientInfoFragment) {
            clientInfoFragment.presenterProvider = provideClientInfoPresenterProvider;
        }
    }

    public static final class RootFragmentComponentImpl implements RootFragmentComponent {
        public h_2 provideRootPresenterProvider;

        @Override
        public final void injectRootFragment(RootFragment rootFragment) {
            rootFragment.presenterProvider = provideRootPresenterProvider;
        }
    }

    public static final class SignificatorComponentImpl implements SignificatorComponent {
        public h_2 provideSignificatorPresenterProvider;

        @Override
        public final void injectSignificatorFragment(SignificatorFragment significatorFragment) {
            significatorFragment.presenterProvider = provideSignificatorPresenterProvider;
        }
    }

    public static final class SpreadFieldsFragmentComponentImpl implements SpreadFieldsFragmentComponent {
        public h_2 provideSpreadFieldsPresenterProvider;

        @Override
        public final void injectSpreadFieldsFragment(SpreadFieldsFragment spreadFieldsFragment) {
            spreadFieldsFragment.presenterProvider = provideSpreadFieldsPresenterProvider;
        }
    }

    public static final class RecoveryComponentImpl implements RecoveryComponent {
        public h_2 provideRecoveryPresenterProvider;

        @Override
        public final void injectRecoveryFragment(RecoveryFragment recoveryFragment) {
            recoveryFragment.presenterProvider = provideRecoveryPresenterProvider;
        }
    }

    public static final class LoadingFragmentComponentImpl implements LoadingFragmentComponent {
        public h_2 provideLoadingPresenterProvider;

        @Override
        public final void injectLoadingFragment(LoadingFragment loadingFragment) {
            loadingFragment.presenterProvider = provideLoadingPresenterProvider;
        }
    }

    public static final class CardEntityComponentImpl implements CardEntityComponent {
        public h_2 provideCardEntityPresenterProvider;

        @Override
        public final void injectCardEntityFragment(CardEntityFragment cardEntityFragment) {
            cardEntityFragment.presenterProvider = provideCardEntityPresenterProvider;
        }
    }

    /**
     * The activity component keeps a reference to the app component and reads from it only when
     * injectMainActivity runs.
     */
    public static final class MainActivityComponentImpl implements MainActivityComponent {
        public final AppComponentImpl appComponent;

        public MainActivityComponentImpl(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Unlike the fragment components, this method calls get() at inject time and stores the
         * results. The activity holds the App and SessionManager objects themselves, not their
         * providers.
         */
        @Override
        public final void injectMainActivity(MainActivity mainActivity) {
            mainActivity.app = (App) appComponent.app.get();
            mainActivity.sessionManager = (SessionManager) appComponent.sessionManager.get();
        }
    }

    public static final class AffirmationComponentImpl implements AffirmationComponent {
        public h_2 provideAffirmationPresenterProvider;

        @Override
        public final void injectAffirmationFragment(AffirmationFragment affirmationFragment) {
            affirmationFragment.presenterProvider = provideAffirmationPresenterProvider;
        }
    }

    public static final class KarmaInfoComponentImpl implements KarmaInfoComponent {
        public h_2 provideKarmaInfoPresenterProvider;

        @Override
        public final void injectKarmaInfoFragment(KarmaInfoFragment karmaInfoFragment) {
            karmaInfoFragment.presenterProvider = provideKarmaInfoPresenterProvider;
        }
    }

    public static final class BacksMarketComponentImpl implements BacksMarketComponent {
        public h_2 provideBacksMarketPresenterProvider;

        @Override
        public final void injectBacksMarketFragment(BacksMarketFragment backsMarketFragment) {
            backsMarketFragment.presenterProvider = provideBacksMarketPresenterProvider;
        }
    }

    public static final class SavedSpreadComponentImpl implements SavedSpreadComponent {
        public h_2 provideSavedSpreadPresenterProvider;

        @Override
        public final void injectSavedSpreadFragment(SavedSpreadFragment savedSpreadFragment) {
            savedSpreadFragment.presenterProvider = provideSavedSpreadPresenterProvider;
        }
    }

    public static final class ClientsFragmentComponentImpl implements ClientsFragmentComponent {
        public h_2 provideClientsPresenterProvider;

        @Override
        public final void injectClientsFragment(ClientsFragment clientsFragment) {
            clientsFragment.presenterProvider = provideClientsPresenterProvider;
        }
    }

    public static final class CreateSpreadFieldComponentImpl implements CreateSpreadFieldComponent {
        public h_2 provideCreateSpreadFieldPresenterProvider;

        @Override
        public final void injectCreateSpreadFieldFragment(CreateSpreadFieldFragment createSpreadFieldFragment) {
            createSpreadFieldFragment.presenterProvider = provideCreateSpreadFieldPresenterProvider;
        }
    }

    /**
     * Both fragments served here get presenters built from the same provideCardsInteractorProvider
     * object.
     */
    public static final class CardsFragmentComponentImpl implements CardsFragmentComponent {
        public h_2 provideCardsInteractorProvider;

        public h_2 provideCardsPresenterProvider;

        public h_2 provideParentCardsPresenterProvider;

        @Override
        public final void injectCardsFragment(CardsFragment cardsFragment) {
            cardsFragment.presenterProvider = provideCardsPresenterProvider;
        }

        @Override
        public final void injectParentCardsFragment(ParentCardsFragment parentCardsFragment) {
            parentCardsFragment.presenterProvider = provideParentCardsPresenterProvider;
        }
    }

    public static final class AiComponentImpl implements AiComponent {
        public h_2 providePresenterProvider;

        @Override
        public final void injectAiFragment(AiFragment aiFragment) {
            aiFragment.presenterProvider = providePresenterProvider;
        }
    }

    public static final class SettingsComponentImpl implements SettingsComponent {
        public h_2 provideSettingsPresenterProvider;

        @Override
        public final void injectSettingsFragment(SettingsFragment settingsFragment) {
            settingsFragment.presenterProvider = provideSettingsPresenterProvider;
        }
    }

    /**
     * One PurchaseComponentImpl can inject three fragments. Each fragment gets its own presenter
     * provider.
     */
    public static final class PurchaseComponentImpl implements PurchaseComponent {
        public h_2 provideSubscriptionPresenterProvider;

        public h_2 provideProductPresenterProvider;

        public h_2 provideSubscriptionsPresenterProvider;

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

    public static final class CoinsComponentImpl implements CoinsComponent {
        public h_2 provideCoinsPresenterProvider;

        @Override
        public final void injectCoinsFragment(CoinsFragment coinsFragment) {
            coinsFragment.presenterProvider = provideCoinsPresenterProvider;
        }
    }

    public static final class KarmaComponentImpl implements KarmaComponent {
        public h_2 provideKarmaPresenterProvider;

        @Override
        public final void injectKarmaFragment(KarmaFragment karmaFragment) {
            karmaFragment.presenterProvider = provideKarmaPresenterProvider;
        }
    }

    public static final class DecksFragmentComponentImpl implements DecksFragmentComponent {
        public h_2 provideDecksPresenterProvider;

        @Override
        public final void injectDecksFragment(DecksFragment decksFragment) {
            decksFragment.presenterProvider = provideDecksPresenterProvider;
        }
    }

    public static final class FortuneComponentImpl implements FortuneComponent {
        public h_2 provideFortunePresenterProvider;

        @Override
        public final void injectFortuneFragment(FortuneFragment fortuneFragment) {
            fortuneFragment.presenterProvider = provideFortunePresenterProvider;
        }
    }

    public static final class RecognizeComponentImpl implements RecognizeComponent {
        public h_2 provideRecognizePresenterProvider;

        @Override
        public final void injectRecognizeFragment(RecognizeFragment recognizeFragment) {
            recognizeFragment.presenterProvider = provideRecognizePresenterProvider;
        }
    }

    public static final class SchemaFragmentComponentImpl implements SchemaFragmentComponent {
        public h_2 provideSchemaPresenterProvider;

        @Override
        public final void injectSchemaFragment(SchemaFragment schemaFragment) {
            schemaFragment.presenterProvider = provideSchemaPresenterProvider;
        }
    }

    public static final class PhysicalSpreadComponentImpl implements PhysicalSpreadComponent {
    }

    public static final class VirtualSchemaComponentImpl implements VirtualSchemaComponent {
        public h_2 provideVirtualSchemaPresenterProvider;

        @Override
        public final void injectVirtualSchemaFragment(VirtualSchemaFragment virtualSchemaFragment) {
            virtualSchemaFragment.presenterProvider = provideVirtualSchemaPresenterProvider;
        }
    }

    public static final class FortuneAttemptsComponentImpl implements FortuneAttemptsComponent {
        public h_2 provideFortuneAttemptsPresenterProvider;

        @Override
        public final void injectFortuneAttemptsFragment(FortuneAttemptsFragment fortuneAttemptsFragment) {
            fortuneAttemptsFragment.presenterProvider = provideFortuneAttemptsPresenterProvider;
        }
    }

    public static final class VirtualSpreadsComponentImpl implements VirtualSpreadsComponent {
        public h_2 provideVirtualSpreadsPresenterProvider;

        @Override
        public final void injectVirtualSpreadsFragment(VirtualSpreadsFragment virtualSpreadsFragment) {
            virtualSpreadsFragment.presenterProvider = provideVirtualSpreadsPresenterProvider;
        }
    }

    public static final class VirtualSpreadEntityComponentImpl implements VirtualSpreadEntityComponent {
        public h_2 provideVirtualSpreadEntityPresenterProvider;

        @Override
        public final void injectVirtualSpreadEntityFragment(VirtualSpreadEntityFragment virtualSpreadEntityFragment) {
            virtualSpreadEntityFragment.presenterProvider = provideVirtualSpreadEntityPresenterProvider;
        }
    }

    public static final class AuthComponentImpl implements AuthComponent {
        public h_2 provideAuthPresenterProvider;

        @Override
        public final void injectAuthFragment(AuthFragment authFragment) {
            authFragment.presenterProvider = provideAuthPresenterProvider;
        }
    }

    public static final class DatabaseFragmentComponentImpl implements DatabaseFragmentComponent {
        public h_2 provideDatabasePresenterProvider;

        @Override
        public final void injectDatabaseFragment(DatabaseFragment databaseFragment) {
            databaseFragment.presenterProvider = provideDatabasePresenterProvider;
        }
    }

    public static final class ProfileInfoComponentImpl implements ProfileInfoComponent {
        public h_2 provideProfileInfoPresenterProvider;

        @Override
        public final void injectProfileInfoFragment(ProfileInfoFragment profileInfoFragment) {
            profileInfoFragment.presenterProvider = provideProfileInfoPresenterProvider;
        }
    }

    /**
     * Lesson data, services and caches are held per EducationComponentImpl. Two education
     * components built from one app component do not share these fields.
     */
    public static final class EducationComponentImpl implements EducationComponent {
        public h_2 provideEducationDatabaseProvider;

        public h_2 provideEducationServiceProvider;

        public h_2 provideQuestionParserProvider;

        public h_2 provideLastLessonIdCacheProvider;

        public h_2 provideLessonsProviderProvider;

        public h_2 provideChosenIdCacheProvider;

        public h_2 provideTestPresenterProvider;

        public h_2 provideLessonListPresenterProvider;

        public h_2 provideLessonPresenterProvider;

        public h_2 provideTestWrapperPresenterProvider;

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

    public static final class CardBackComponentImpl implements CardBackComponent {
        public h_2 provideCardBackPresenterProvider;

        @Override
        public final void injectCardBackFragment(CardBackFragment cardBackFragment) {
            cardBackFragment.presenterProvider = provideCardBackPresenterProvider;
        }
    }

    public static final class PaymentHistoryComponentImpl implements PaymentHistoryComponent {
        public h_2 providePaymentHistoryPresenterProvider;

        @Override
        public final void injectPaymentHistoryFragment(PaymentHistoryFragment paymentHistoryFragment) {
            paymentHistoryFragment.presenterProvider = providePaymentHistoryPresenterProvider;
        }
    }

    public static final class FortuneInfoComponentImpl implements FortuneInfoComponent {
        public h_2 provideFortuneInfoPresenterProvider;

        @Override
        public final void injectFortuneInfoFragment(FortuneInfoFragment fortuneInfoFragment) {
            fortuneInfoFragment.presenterProvider = provideFortuneInfoPresenterProvider;
        }
    }

    public static final class AlignmentsFragmentComponentImpl implements AlignmentsFragmentComponent {
        public h_2 provideAlignmentsPresenterProvider;

        @Override
        public final void injectAlignmentsFragment(AlignmentsFragment alignmentsFragment) {
            alignmentsFragment.presenterProvider = provideAlignmentsPresenterProvider;
        }
    }
}
