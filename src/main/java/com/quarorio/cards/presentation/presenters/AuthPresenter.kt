/*
 * Runs the login screen. auth sends the credentials through the interactor; if the auth state is
 * then positive, it runs the sync calls in order and makes the profile screen the new navigation
 * root, and otherwise shows an error. init skips login when already authenticated. All work runs
 * on an IO scope that onDestroy cancels.
 */
package com.quarorio.cards.presentation.presenters

import com.quarorio.cards.R
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.LoginRequestEntity
import com.quarorio.cards.domain.interactors.AuthInteractor
import com.quarorio.cards.presentation.views.AuthView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter

class AuthPresenter(val interactor: AuthInteractor) : MvpPresenter<AuthView>(), CoroutineScope {

    /**
     * With a SupervisorJob, a failure in one launched block does not cancel the scope, so later
     * auth or init calls can still launch.
     */
    private val context = Dispatchers.IO + SupervisorJob()

    fun auth(login: String, password: String) {
        launch {
            val loginRequestEntity = LoginRequestEntity(login, password)
            interactor.login(loginRequestEntity)
            if (interactor.observeAuthState()) {
                // Sync the remaining user data with the server before leaving the auth screen
                interactor.downloadUser()
                interactor.checkSession()
                interactor.uploadClientInfo()
                interactor.getSavedFields()
                interactor.uploadSavedFieldsAndSpreads()
                // The block runs on IO, so the router call switches to Main.
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.newRootScreen(Screens.createProfileScreen())
                }
            } else {
                withContext(Dispatchers.Main) {
                    viewState.showError(App.getInstance().resources.getString(R.string.auth_error))
                }
            }
        }
    }

    fun init() {
        launch {
            if (interactor.observeAuthState()) {
                withContext(Dispatchers.Main) {
                    App.instance.cicerone.router.newRootScreen(Screens.createProfileScreen())
                }
            }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = context

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any login or sync still running, so no navigation follows
        // destruction.
        context.cancel()
    }
}
