/*
 * Stand-in for the two-factor SDK's method-picker logic (not available), written from its
 * contract and interactor.
 */
package ru.evtatia.sdk.two_fa.entryPoint.impl

import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Action
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.Effect
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint.State

internal class EntryPointBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Action,
    val source: suspend () -> Action,
    val interactor: EntryPointInteractor,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.SessionTypesLoaded -> effect(
            State.Content(state.processId, action.sessionTypes),
            Effect.OpenSessions(action.sessionTypes)
        )
        is Action.SessionTypesFail -> Out(State.Error(state.processId, action.failure)) { input { showState(this.state) } }
        Action.Retry -> Out(State.Loading(state.processId)) {
            input { showState(this.state) }
            input { interactor.getSessionTypes(state.processId) }
        }
        Action.Cancel -> effect(state, Effect.Cancel)
    }

    private fun effect(state: State, effect: Effect) = Out<State, Action>(state) {
        input { showState(state) }
        input { showEffect(effect) }
    }
}
