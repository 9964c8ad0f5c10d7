/*
 * Stand-in for the sign-in SDK's accept-terms logic and its view-model factory (not available),
 * written from the contract and the interactor.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.Action
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.Effect
import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel

internal interface AcceptTermsInteractor {
    suspend fun acceptTerms(processId: String): Action
}

internal class AcceptTermsBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: AcceptTermsInteractor,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.Accept -> Out(State.Progress) {
            input { showState(State.Progress) }
            input { interactor.acceptTerms(action.processId) }
        }
        is Action.EnrollmentSuccess -> effect(Effect.ShowNextStep(action.processId))
        is Action.Fail -> effect(Effect.ShowError(action.failure))
        is Action.SendAnalyticsForScreen -> Out(state) { input { source() } }
    }

    private fun effect(effect: Effect) = Out<State, Action>(State.Content) {
        input { showState(State.Content) }
        input { showEffect(effect) }
    }
}

internal class AcceptTermsViewModelFactory(
    private val interactor: AcceptTermsInteractor,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<State, Action, Effect>(
            "AcceptTerms",
            { Out(State.Content) { input { showState(State.Content) } } },
            { AcceptTermsBusinessLogic(showState, showEffect, source, interactor) },
        ) as T
}
