/*
 * Stand-in for the two-factor SDK's phone-call-code logic (not available), written from its
 * contract, its interactor and the logic's pieces in this package.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Action
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.Effect
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall.State

internal class PhoneCallBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Action,
    val source: suspend () -> Action,
    val interactor: PhoneCallInteractor,
    private val analyticsLogger: PhoneCallAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when {
        action is Action.CodeChanged && state is State.Content -> show(state.copy(code = action.code)) {
            interactor.checkCode(action.code, state.session.codeLength)
        }
        action is Action.CodeChanged && state is State.Error ->
            show(State.Content(state.processId, state.nextSessionType, state.session, action.code)) {
                interactor.checkCode(action.code, state.session.codeLength)
            }
        action is Action.UpdateCode && state is State.Content -> show(state.copy(code = action.code))
        action is Action.ConfirmCode && state is State.Content ->
            show(State.Confirm(state.processId, state.nextSessionType, state.session, action.code)) {
                interactor.confirmCode(state.processId, action.code, state.session.attemptsLeft)
            }
        action is Action.ConfirmSuccess -> {
            analyticsLogger?.onEvent("phoneCallConfirmSuccess")
            effect(state, Effect.ConfirmSuccess)
        }
        action is Action.ConfirmFail && state is State.Confirm -> show(
            State.Error(
                state.processId,
                state.nextSessionType,
                state.session.copy(attemptsLeft = action.attemptsLeft),
                state.code,
                action.failure
            )
        )
        action is Action.TechnicalFail && state is State.Confirm ->
            effect(State.Content(state.processId, state.nextSessionType, state.session, state.code), Effect.ShowFailure(action.failure))
        action is Action.RestartSession && state !is State.Loading && state !is State.Confirm ->
            show(State.Loading(state.processId, state.nextSessionType)) { interactor.startAuthSession(state.processId) }
        action is Action.SessionStartSuccess && state is State.Loading ->
            show(State.Content(state.processId, state.nextSessionType, action.session))
        action is Action.SessionStartFail && state is State.Loading ->
            show(State.InitialError(state.processId, state.nextSessionType, action.failure))
        action is Action.NextSessionClick -> Out(state) { input { interactor.nextAvailableSessionOption(state.nextSessionType) } }
        action is Action.NextSessionOption && action.isAvailable ->
            effect(state, Effect.OpenNextAvailableSession(state.nextSessionType))
        else -> keep(state)
    }

    private fun show(state: State, request: (suspend () -> Action)? = null) = Out<State, Action>(state) {
        input { showState(state) }
        request?.let { input(it) }
    }

    private fun effect(state: State, effect: Effect) = Out<State, Action>(state) {
        input { showState(state) }
        input { showEffect(effect) }
    }

    /** An action the state doesn't take leaves it as it is; the request it waits for is sent again. */
    private fun keep(state: State): Out<State, Action> = when (state) {
        is State.Loading -> Out(state) { input { interactor.startAuthSession(state.processId) } }
        is State.Confirm -> Out(state) { input { interactor.confirmCode(state.processId, state.code, state.session.attemptsLeft) } }
        else -> Out(state)
    }
}
