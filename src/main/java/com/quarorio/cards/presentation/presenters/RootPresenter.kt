/*
 * Chooses the first screen after start-up and decides whether the education button is shown.
 * goToPhysicalDeck runs the interactor's init work on IO and maps its integer result to a router
 * destination on the main thread. Separately, init checks the "education_sub" subscription on
 * Default and reveals the button only for full or temporary access. Both use one
 * SupervisorJob-backed scope, which onDestroy cancels.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.core.AlignmentsScreen
import com.quarorio.cards.core.App
import com.quarorio.cards.core.DecksScreen
import com.quarorio.cards.core.PhysicalSpreadScreen
import com.quarorio.cards.domain.entities.Access
import com.quarorio.cards.domain.entities.ProductType
import com.quarorio.cards.domain.interactors.RootInteractor
import com.quarorio.cards.domain.repositories.AccessRepository
import com.quarorio.cards.presentation.views.RootView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class RootPresenter(val interactor: RootInteractor, val accessRepository: AccessRepository)
    : MvpPresenter<RootView>(), CoroutineScope {

    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun goToPhysicalDeck() {
        launch {
            // The returned Int only picks the destination below; initApp finishes before any
            // navigation happens.
            val isNeedToOpenDeck = interactor.initApp()

            withContext(Dispatchers.Main) {
                // Result 1 opens the physical-spread promo, whose OK leads on to deck 1's spreads;
                // 2 opens AlignmentsScreen(2); any other value opens DecksScreen.
                when (isNeedToOpenDeck) {
                    1 -> {
                        App.instance.cicerone.router
                            .navigateTo(PhysicalSpreadScreen())
                    }
                    2 -> {
                        App.instance.cicerone.router
                            .navigateTo(AlignmentsScreen(2, "LayOutSpread"))
                    }
                    else -> {
                        App.instance.cicerone.router.navigateTo(DecksScreen())
                    }
                }
            }
        }
    }

    fun init() {
        // Passing Dispatchers.Default replaces only the dispatcher, so this coroutine still
        // belongs to the scope's SupervisorJob.
        launch(Dispatchers.Default) {
            when (accessRepository.isProductVerified("education_sub", ProductType.Subscription())) {
                is Access.FullAccess,
                is Access.TemporaryAccess -> withContext(Dispatchers.Main) {
                    // No-access results leave the view untouched, so the button stays in whatever
                    // state the view started with.
                    viewState.showEducationButton()
                }
                is Access.NoAccess -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the shared job stops both start-up routing and the access check once the
        // presenter is gone.
        coroutineContext.cancel()
    }
}
