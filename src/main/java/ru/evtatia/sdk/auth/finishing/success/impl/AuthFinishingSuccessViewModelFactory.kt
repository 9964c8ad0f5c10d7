/*
 * Builds the view model for the auth-finishing success screen: a runtime model that starts in the
 * Progress state and is wired to business logic receiving the interactor and an optional analytics
 * logger.
 */
package ru.evtatia.sdk.auth.finishing.success.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.march.RuntimeViewModel

class AuthFinishingSuccessViewModelFactory(
    private val interactor: AuthFinishingSuccessInteractor,
    private val analyticsLogger: AuthFinishingAnalyticsLogger?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request gets this same runtime model cast to T.
        return RuntimeViewModel<AuthFinishingSuccess.State, AuthFinishingSuccess.Action, AuthFinishingSuccess.Effect>(
            FEATURE,
            {
                // Starts in Progress and registers one input that pushes that state, so the screen
                // shows Progress first.
                val builder = OutBuilder<AuthFinishingSuccess.State, AuthFinishingSuccess.Action>(AuthFinishingSuccess.State.Progress)
                // Initial source: shows the starting state
                builder.input { showState(builder.state) }
                Out(builder.sources, builder.state)
            }
        ) {
            // showState, showEffect and source come from the lambda's receiver scope, not from
            // this factory.
            AuthFinishingSuccessBusinessLogic(
                showState,
                showEffect,
                source,
                interactor,
                analyticsLogger
            )
        } as T
    }

    companion object {
        private const val FEATURE = "AuthFinishingSuccess"
    }
}
