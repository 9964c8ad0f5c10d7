/*
 * Top-level injection interface that injects App and acts as a factory for the per-screen
 * components declared alongside it in this package. Most factories take the module for their
 * screen and return the matching scoped child interface. A caller holding an AppComponent first
 * obtains a child from the matching create method. It then calls that child's inject method on the
 * fragment or activity, because the children expose nothing else. The two types therefore work as
 * a pair: this interface builds children, and the children fill in screens.
 */
package com.quarorio.cards.di.components

import com.quarorio.cards.core.App
import com.quarorio.cards.di.modules.AffirmationModule
import com.quarorio.cards.di.modules.AiModule
import com.quarorio.cards.di.modules.AlignmentsModule
import com.quarorio.cards.di.modules.AuthModule
import com.quarorio.cards.di.modules.BacksMarketModule
import com.quarorio.cards.di.modules.CardBackModule
import com.quarorio.cards.di.modules.CardEntityModule
import com.quarorio.cards.di.modules.CardsModule
import com.quarorio.cards.di.modules.ClientInfoModule
import com.quarorio.cards.di.modules.ClientsModule
import com.quarorio.cards.di.modules.CoinsModule
import com.quarorio.cards.di.modules.CreateSpreadFieldModule
import com.quarorio.cards.di.modules.DatabaseModule
import com.quarorio.cards.di.modules.DecksModule
import com.quarorio.cards.di.modules.EducationModule
import com.quarorio.cards.di.modules.FortuneAttemptsModule
import com.quarorio.cards.di.modules.FortuneInfoModule
import com.quarorio.cards.di.modules.FortuneModule
import com.quarorio.cards.di.modules.KarmaInfoModule
import com.quarorio.cards.di.modules.KarmaModule
import com.quarorio.cards.di.modules.LoadingModule
import com.quarorio.cards.di.modules.PaymentHistoryModule
import com.quarorio.cards.di.modules.ProfileInfoModule
import com.quarorio.cards.di.modules.ProfileModule
import com.quarorio.cards.di.modules.PurchaseModule
import com.quarorio.cards.di.modules.RecognizeModule
import com.quarorio.cards.di.modules.RecoveryModule
import com.quarorio.cards.di.modules.RegistrationModule
import com.quarorio.cards.di.modules.RootModule
import com.quarorio.cards.di.modules.SavedSpreadModule
import com.quarorio.cards.di.modules.SchemaModule
import com.quarorio.cards.di.modules.SettingsModule
import com.quarorio.cards.di.modules.SignificatorModule
import com.quarorio.cards.di.modules.SpreadFieldsModule
import com.quarorio.cards.di.modules.VirtualSchemaModule
import com.quarorio.cards.di.modules.VirtualSpreadEntityModule
import com.quarorio.cards.di.modules.VirtualSpreadsModule

/**
 * Carries no scope annotation. By contrast, every child interface it returns is marked with its
 * own scope.
 */
interface AppComponent {

    /**
     * Injects the App instance itself. Unlike the factory methods below, it takes no module and
     * returns nothing.
     */
    fun injectApp(app: App)

    fun createAuthComponent(module: AuthModule): AuthComponent

    fun createRegistrationComponent(module: RegistrationModule): RegistrationComponent

    fun createRecoveryComponent(module: RecoveryModule): RecoveryComponent

    /**
     * The only factory with no module parameter, so MainActivityComponent is obtained with a bare
     * call.
     */
    fun createMainActivityComponent(): MainActivityComponent

    /**
     * The module is declared nullable, so Kotlin callers may pass null here. The same holds for
     * the Database, Clients, ProfileInfo, ClientInfo, SpreadFields, CreateSpreadField,
     * VirtualSpreads, VirtualSpreadEntity, Cards, Decks and VirtualSchema factories, while every
     * other factory requires a non-null module.
     */
    fun createRootFragmentComponent(module: RootModule?): RootFragmentComponent

    fun createDatabaseFragmentComponent(module: DatabaseModule?): DatabaseFragmentComponent

    /**
     * Requires a non-null SchemaModule even though the neighbouring factories accept null.
     */
    fun createSchemaFragmentComponent(module: SchemaModule): SchemaFragmentComponent

    fun createClientsFragmentComponent(module: ClientsModule?): ClientsFragmentComponent

    fun createProfileInfoComponent(module: ProfileInfoModule?): ProfileInfoComponent

    fun createClientInfoFragmentComponent(module: ClientInfoModule?): ClientInfoFragmentComponent

    fun createSpreadFieldsFragmentComponent(module: SpreadFieldsModule?): SpreadFieldsFragmentComponent

    fun createCreateSpreadFieldComponent(module: CreateSpreadFieldModule?): CreateSpreadFieldComponent

    fun createVirtualSpreadsComponent(module: VirtualSpreadsModule?): VirtualSpreadsComponent

    fun createVirtualSpreadEntityComponent(module: VirtualSpreadEntityModule?): VirtualSpreadEntityComponent

    /**
     * The returned CardsFragmentComponent serves both CardsFragment and ParentCardsFragment, so
     * one instance built from this module can inject both screens.
     */
    fun createCardsFragmentComponent(module: CardsModule?): CardsFragmentComponent

    fun createProfileComponent(module: ProfileModule): ProfileComponent

    fun createAiComponent(module: AiModule): AiComponent

    fun createDecksFragmentComponent(module: DecksModule?): DecksFragmentComponent

    fun createVirtualSchemaComponent(module: VirtualSchemaModule?): VirtualSchemaComponent

    fun createSettingsComponent(module: SettingsModule): SettingsComponent

    fun createLoadingFragmentComponent(module: LoadingModule): LoadingFragmentComponent

    fun createSignificatorComponent(module: SignificatorModule): SignificatorComponent

    fun createSavedSpreadComponent(module: SavedSpreadModule): SavedSpreadComponent

    fun createAffirmationComponent(module: AffirmationModule): AffirmationComponent

    fun createCardEntityComponent(module: CardEntityModule): CardEntityComponent

    fun createFortuneComponent(module: FortuneModule): FortuneComponent

    fun createFortuneAttemptsComponent(module: FortuneAttemptsModule): FortuneAttemptsComponent

    fun createRecognizeComponent(module: RecognizeModule): RecognizeComponent

    fun createBacksMarketComponent(module: BacksMarketModule): BacksMarketComponent

    fun createKarmaComponent(module: KarmaModule): KarmaComponent

    fun createKarmaInfoComponent(module: KarmaInfoModule): KarmaInfoComponent

    fun createCoinsComponent(module: CoinsModule): CoinsComponent

    /**
     * The returned PurchaseComponent has three entry points: SubscriptionFragment,
     * SubscriptionsFragment and ProductFragment.
     */
    fun createPurchaseComponent(module: PurchaseModule): PurchaseComponent

    fun createPaymentHistoryComponent(module: PaymentHistoryModule): PaymentHistoryComponent

    fun createCardBackComponent(module: CardBackModule): CardBackComponent

    fun createFortuneInfoComponent(module: FortuneInfoModule): FortuneInfoComponent

    fun createAlignmentsFragmentComponent(module : AlignmentsModule) : AlignmentsFragmentComponent

    /**
     * The returned EducationComponent injects four fragments: TestFragment, LessonListFragment,
     * TestWrapperFragment and LessonFragment.
     */
    fun createEducationComponent(module: EducationModule) : EducationComponent

}
