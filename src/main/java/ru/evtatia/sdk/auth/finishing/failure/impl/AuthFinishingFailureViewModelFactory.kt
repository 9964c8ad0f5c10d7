/*
 * Builds the view model for the finishing failure screen from three parts: a feature name, a
 * starter that emits the initial Content state with the support button flag, and a factory that
 * wires the business logic to the runtime's showEffect and source.
 */
package ru.evtatia.sdk.auth.finishing.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class AuthFinishingFailureViewModelFactory(
    private val showSupportButton: Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so whatever class is asked for, a RuntimeViewModel comes back through
     * an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<AuthFinishingFailure.State, AuthFinishingFailure.Action, AuthFinishingFailure.Effect>(
        FEATURE_AUTH_FINISH_FAILURE,
        {
            Out(AuthFinishingFailure.State.Content(showSupportButton)) {
                // Hands the initial state to the runtime
                input { showState(state) }
            }
        },
        {
            AuthFinishingFailureBusinessLogic(
                showEffect, source
            )
        }
    ) as T

    companion object {
        private const val FEATURE_AUTH_FINISH_FAILURE = "AuthFinishingFailure"
    }
}
