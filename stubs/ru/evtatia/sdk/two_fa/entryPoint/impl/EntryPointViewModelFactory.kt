/*
 * Stand-in for the two-factor SDK's method-picker view-model factory (not available), shaped like
 * the sign-in features' factories.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelScope
import ru.evtatia.sdk.two_fa.DispatchingLambda
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint

/** [initialState] (the process to confirm) is shown first while the ways are asked for. */
class EntryPointViewModelFactory(
    private val initialState: EntryPoint.State,
    internal val interactor: EntryPointInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>(
            FEATURE_ENTRY_POINT,
            DispatchingLambda(2, initialState, this)
                as RuntimeViewModelScope<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>.() -> Out<EntryPoint.State, EntryPoint.Action>,
            { EntryPointBusinessLogic(showState, showEffect, source, interactor) }
        ) as T

    companion object {
        private const val FEATURE_ENTRY_POINT = "TwoFaEntryPoint"

        /** The first output: [state] is shown and the ways of its process are asked for. */
        fun create(
            state: EntryPoint.State,
            factory: EntryPointViewModelFactory,
            scope: RuntimeViewModelScope<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>,
        ) = Out<EntryPoint.State, EntryPoint.Action>(state) {
            input { scope.showState(state) }
            input { factory.interactor.getSessionTypes(state.processId) }
        }
    }
}
