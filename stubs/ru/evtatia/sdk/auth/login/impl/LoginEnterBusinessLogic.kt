/*
 * Stand-in for the sign-in SDK's login logic (not available), written from its contract and
 * interactor.
 */
package ru.evtatia.sdk.auth.login.impl

import ru.evtatia.sdk.auth.login.LoginEnter.Action
import ru.evtatia.sdk.auth.login.LoginEnter.Effect
import ru.evtatia.sdk.auth.login.LoginEnter.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

fun interface LoginEnterAnalyticsLogger {
    fun onEvent(name: String)
}

internal class LoginEnterBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: LoginEnterInteractor,
    private val analyticsLogger: LoginEnterAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.LoginChanged -> show(State.Content(action.value))
        is Action.CheckExpiration -> Out(State.Progress(state.value)) {
            input { showState(this.state) }
            input { interactor.checkExpiration(action.processId, action.expireAt) }
        }
        is Action.Submit -> Out(State.Progress(state.value)) {
            input { showState(this.state) }
            input { interactor.enterIdentifier(state.value, action.processId) }
        }
        is Action.EnterIdentifierSuccess -> {
            analyticsLogger?.onEvent("loginEnterSuccess")
            effect(State.Content(state.value), Effect.ShowNextStep(action.processId))
        }
        is Action.LoginEnterFailure -> effect(State.Content(state.value), Effect.ShowFailure(action.failure))
        Action.Expired -> effect(State.Content(state.value), Effect.ShowExpireDialog)
        Action.RestartProcess -> effect(State.Content(state.value), Effect.RestartProcess)
    }

    private fun show(state: State) = Out<State, Action>(state) { input { showState(state) } }

    private fun effect(state: State, effect: Effect) = Out<State, Action>(state) {
        input { showState(state) }
        input { showEffect(effect) }
    }
}
