/*
 * Builds the select-account screen's view model as a RuntimeViewModel, whose first lambda emits
 * the Content state and passes it to showState, and whose second builds SelectAccountBusinessLogic
 * from the runtime's showState, showEffect and source plus the injected interactor and optional
 * logger.
 */
package ru.evtatia.sdk.auth.select.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

class SelectAccountViewModelFactory(
    private val interactor: SelectAccountInteractor,
    private val analyticsLogger: SelectAccountAnalyticsLogger?,
) : ViewModelProvider.Factory {

    companion object {
        private const val FEATURE_SELECT_ACCOUNT = "SelectAccount"
    }

    /**
     * modelClass is never checked, so every request returns this RuntimeViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return RuntimeViewModel<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>(
            FEATURE_SELECT_ACCOUNT,
            {
                // Initial output: show the content state right away
                Out(SelectAccount.State.Content) {
                    input { showState(state) }
                }
            },
            {
                SelectAccountBusinessLogic(
                    showState, showEffect, source,
                    interactor,
                    analyticsLogger
                )
            }
        ) as T
    }
}
