/*
 * Sends a password-recovery request for the given email together with the device language, then
 * shows the returned message and switches to the auth screen. The request runs in the presenter's
 * own IO scope, and the view and navigation calls are moved to the main thread. onDestroy cancels
 * that scope.
 */
package com.quarorio.cards.presentation.presenters

import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.interactors.RecoveryInteractor
import com.quarorio.cards.presentation.views.RecoveryView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class RecoveryPresenter(val interactor: RecoveryInteractor)
    : MvpPresenter<RecoveryView>(), CoroutineScope {

    /**
     * SupervisorJob keeps a failing recovery request from cancelling the scope's other coroutines.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    fun resetPassword(email: String) {
        launch {
            // Locale.ROOT keeps the lowercasing free of the device locale's own case rules, so
            // "EN" always becomes "en".
            val message = interactor.recoverPassword(Locale.getDefault().language.lowercase(Locale.ROOT), email)
            withContext(Dispatchers.Main) {
                viewState.showMessage(message)
                (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(Screens.createAuthScreen())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any pending request from reaching the view or router after the
        // presenter is destroyed.
        coroutineContext.cancel()
    }
}
