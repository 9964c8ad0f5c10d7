/*
 * Builds the view model for this screen as a RuntimeViewModel under a fixed feature name, starting
 * in the content state, with business logic that receives the scope's state and effect callbacks
 * plus the interactor and process type.
 */
package ru.evtatia.sdk.auth.oauth.notFound.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFound
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal class OauthNotFoundViewModelFactory(
    private val interactor: OauthNotFoundInteractor,
    private val processType: ProcessType
) : ViewModelProvider.Factory {

    companion object {
        private const val FEATURE_NAME = "OauthNotFound"
    }

    /**
     * modelClass is never inspected, so every request gets this view model and the cast to T is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<OauthNotFound.State, OauthNotFound.Action, OauthNotFound.Effect>(
        FEATURE_NAME,
        {
            // Start with the content state and hand it to the scope's first handler once running
            Out(OauthNotFound.State.Content) {
                input { showState(state) }
            }
        },
        {
            OauthNotFoundBusinessLogic(showState, showEffect, source, interactor, processType)
        }
    ) as T
}
