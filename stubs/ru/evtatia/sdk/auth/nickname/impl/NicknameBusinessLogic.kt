/*
 * Stand-in for the sign-in SDK's nickname logic (not available), written from the contract and
 * the interactor.
 */
package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.nickname.Nickname.Action
import ru.evtatia.sdk.auth.nickname.Nickname.Effect
import ru.evtatia.sdk.auth.nickname.Nickname.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

fun interface NicknameAnalyticsLogger {
    fun onEvent(name: String)
}

internal class NicknameBusinessLogic(
    private val showState: suspend (State) -> Action,
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
    private val interactor: NicknameInteractor,
    private val analyticsLogger: NicknameAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        is Action.NicknameChanged -> Out(State.Content(action.nickname)) { input { showState(this.state) } }
        is Action.Submit -> Out(State.Progress(state.newNickname)) {
            input { showState(this.state) }
            input { interactor.displayName(action.accessToken, state.newNickname) }
        }
        is Action.SetNicknameSuccess -> {
            analyticsLogger?.onEvent("setNicknameSuccess")
            effect(state, Effect.NicknameSet(action.account))
        }
        is Action.SetNicknameFail -> effect(state, Effect.ShowError(action.failure))
    }

    private fun effect(state: State, effect: Effect) = Out<State, Action>(State.Content(state.newNickname)) {
        input { showState(this.state) }
        input { showEffect(effect) }
    }
}
