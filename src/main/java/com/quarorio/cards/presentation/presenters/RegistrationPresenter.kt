/*
 * Runs sign-up in the presenter's own coroutine scope: register builds a user from the form
 * fields, has the interactor confirm it with the server, stores a copy locally only when there is
 * no error, then switches to Main to show the error or open the sign-in screen. The scope lives on
 * the IO dispatcher and is cancelled in onDestroy.
 */
package com.quarorio.cards.presentation.presenters

import app.device.ServiceHolder
import com.quarorio.cards.core.App
import com.quarorio.cards.core.Screens
import com.quarorio.cards.domain.entities.UserEntity
import com.quarorio.cards.domain.interactors.RegistrationInteractor
import com.quarorio.cards.presentation.views.RegistrationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import kotlin.coroutines.CoroutineContext

class RegistrationPresenter(val interactor: RegistrationInteractor) :
    MvpPresenter<RegistrationView>(), CoroutineScope {

    /**
     * SupervisorJob keeps one failed registration coroutine from cancelling the whole scope, so
     * later register calls can still launch.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob()

    /**
     * The server registers the account first; its refusal is shown. An accepted account is kept as
     * the local user (without the password) and the sign-in screen follows.
     */
    fun register(name: String, email: String, password: String, phone: String, region: String, promoCode: String?) {
        launch {
            val user = UserEntity(
                "userId", name, null, null, null, region, null, email, phone, password,
                ArrayList(), ArrayList(), HashMap(), promoCode
            )
            val error = interactor.confirmRegistration(user)
            if (error == null) interactor.registerUser(user.copy(password = null))
            // View calls and screen changes must run on the main thread; the IO dispatcher is only
            // for the interactor calls.
            withContext(Dispatchers.Main) {
                if (error != null) viewState.showError(error)
                else (App.getInstance().lazyModules.payload as ServiceHolder).showScreen(Screens.createAuthScreen())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any registration still in flight once the presenter is destroyed.
        coroutineContext.cancel()
    }
}
