/*
 * Builds the login-identifier screen's view model on the shared runtime, giving it a feature name,
 * an initial output and a factory for the business logic. The business logic receives the
 * runtime's showState, showEffect and source together with the interactor and an analytics logger
 * that may be null.
 */
package ru.evtatia.sdk.auth.login.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.login.LoginEnter
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class LoginEnterViewModelFactory(
    private val interactor: LoginEnterInteractor,
    private val analyticsLogger: LoginEnterAnalyticsLogger?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>(
            FEATURE_LOGIN_ENTER,
            {
                // The initial output starts from a default Content state, and its input shows the
                // current state.
                Out(LoginEnter.State.Content()) {
                    input { showState(state) }
                }
            },
            {
                LoginEnterBusinessLogic(showState, showEffect, source, interactor, analyticsLogger)
            }
        ) as T

    companion object {
        /**
         * Feature name that the runtime receives for this screen.
         */
        private const val FEATURE_LOGIN_ENTER = "LoginEnter"
    }
}
