/*
 * Builds the OauthFailure feature's RuntimeViewModel for a ViewModelProvider: its first lambda
 * gives the initial Content state and a source whose input re-shows the current state, and its
 * second lambda creates OauthFailureBusinessLogic from showEffect and that source.
 */
package ru.evtatia.sdk.auth.oauth.failure.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.oauth.failure.OauthFailure
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Creates runner for Oauth Failure feature.
 */
internal class OauthFailureViewModelFactory : ViewModelProvider.Factory {

    /**
     * modelClass is not checked, so callers must request a type this RuntimeViewModel can be cast
     * to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<OauthFailure.State, OauthFailure.Action, OauthFailure.Effect>(
            FEATURE_NAME,
            {
                // initial state with a source that reports the current state
                Out(OauthFailure.State.Content) {
                    input { showState(state) }
                }
            },
            {
                OauthFailureBusinessLogic(showEffect, source)
            }
        ) as T

    companion object {
        private const val FEATURE_NAME = "OauthFailure"
    }
}
