/*
 * Stand-in for the two-factor SDK's SMS-code logic (not available), written from its contract,
 * its interactor and the logic's pieces in this package.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Action
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Effect
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.State

internal class SmsConfirmBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Action,
    val source: suspend () -> Action,
    val interactor: SmsConfirmInteractor,
    private val analyticsLogger: SmsConfirmAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when {
        action is Action.CodeChanged && state is State.Content -> Out(state.copy(code = action.code)) {
            input { showStateWithSession(this) }
            input { interactor.checkCode(action.code, state.session.codeLength) }
        }
        action is Action.CodeChanged && state is State.Error ->
            Out(State.Content(state.processId, state.session, action.code)) {
                input { showStateWithSessionUpdate(this) }
                input { checkCodeAction(action, state) }
            }
        action is Action.UpdateCode && state is State.Content -> Out(state.copy(code = action.code)) {
            input { showStateWithSessionRefresh(this) }
        }
        action is Action.ConfirmCode && state is State.Content ->
            Out(State.Confirm(state.processId, state.session, action.code)) {
                input { showStateWithSessionNext(this) }
                input { confirmCodeEffect(action, state) }
            }
        action is Action.ConfirmSuccess -> {
            analyticsLogger?.onEvent("smsConfirmSuccess")
            Out(state) { input { showEffect(Effect.ConfirmSmsSuccess) } }
        }
        action is Action.ConfirmFail && state is State.Confirm -> Out(
            State.Error(state.processId, state.session.copy(attemptsLeft = action.attemptsLeft), state.code, action.failure)
        ) {
            input { showStateWithSessionReset(this) }
        }
        action is Action.TechnicalFail && state is State.Confirm ->
            Out(State.Content(state.processId, state.session, state.code)) {
                input { showStateWithSessionRetry(this) }
                input { showEffect(Effect.ShowFailure(action.failure)) }
            }
        action is Action.RestartSession && state is State.Content -> Out(State.Loading(state.processId)) {
            input { showStateWithSessionReload(this) }
            input { startAuthSession(state) }
        }
        action is Action.RestartSession && state is State.Error -> Out(State.Loading(state.processId)) {
            input { showStateWithSessionReload(this) }
            input { startAuthSessionOnError(state) }
        }
        action is Action.RestartSession && state is State.InitialError -> Out(State.Loading(state.processId)) {
            input { showStateWithSessionReload(this) }
            input { startAuthSessionOnInitialError(state) }
        }
        action is Action.SessionStartSuccess && state is State.Loading ->
            Out(State.Content(state.processId, action.session)) {
                input { showStateWithSessionResume(this) }
            }
        action is Action.SessionStartFail && state is State.Loading ->
            Out(State.InitialError(state.processId, action.failure)) {
                input { showStateWithSessionResume(this) }
            }
        action is Action.HelpClick && state is State.Error -> Out(state) { input { showHelpEffectOnError(); null } }
        action is Action.HelpClick -> Out(state) { input { showHelpEffect(); null } }
        else -> keep(state)
    }

    /** An action the state doesn't take leaves it as it is; the request it waits for is sent again. */
    private fun keep(state: State): Out<State, Action> = Out(state) {
        when (state) {
            is State.Loading -> input { interactor.startAuthSession(state.processId) }
            is State.Confirm -> input { interactor.confirmCode(state.processId, state.code, state.session.attemptsLeft) }
            else -> Unit
        }
    }
}
