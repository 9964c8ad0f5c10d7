/*
 * A Moxy presenter that runs ProfileInteractor calls on an IO-dispatched scope and sends the
 * results to ProfileView or the Cicerone router on the main thread. Each public method starts its
 * own coroutine and switches to Dispatchers.Main before it touches viewState or navigation. All of
 * these coroutines share one SupervisorJob, which onDestroy cancels.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.interactors.ProfileInteractor
import com.quarorio.cards.presentation.views.ProfileView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class ProfilePresenter(
    private val interactor: ProfileInteractor
) : MvpPresenter<ProfileView>(), CoroutineScope {

    /**
     * The SupervisorJob keeps a failure in one launch from cancelling the other launches.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun init() {
        launch {
            val profile = interactor.observeProfileFlow()
            // Without a valid profile the user is sent back to the auth screen
            if (!interactor.clearProfile()) {
                withContext(Dispatchers.Main) {
                    App.getInstance().cicerone.router.newRootScreen(Screens.createAuthScreen())
                }
                return@launch
            }

            val stats = interactor.fetchProfileStats()

            // Each value stays "0" unless a matching stats entry replaces it, and karma is then
            // overwritten by fetchProfile.
            var coins = "0"
            var religious = "0"
            var karma = "0"

            karma = interactor.fetchProfile()

            // Only the keys "fortune" and "cleanse_karma" are read, and a repeated key keeps the
            // last amount.
            stats.forEach {
                val key = it.productId
                if (key == "fortune") {
                    coins = it.amount.toString()
                } else if (key == "cleanse_karma") {
                    religious = it.amount.toString()
                }
            }

            withContext(Dispatchers.Main) {
                // A null profile gives an empty promo code.
                viewState.showInfo(coins, religious, karma, profile?.userPromoCode ?: "")
            }
        }
    }

    fun showName() {
        launch {
            val user = interactor.observeProfileFlow()
            if (user != null) {
                withContext(Dispatchers.Main) {
                    // A null user leaves the view unchanged, and a null firstName shows
                    // "Username".
                    viewState.setName(user.firstName ?: "Username")
                }
            }
        }
    }

    fun exitProfile() {
        launch {
            interactor.refreshProfile()
            withContext(Dispatchers.Main) {
                App.getInstance().cicerone.router.navigateTo(Screens.createAuthScreen())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
