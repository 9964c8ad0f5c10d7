/*
 * Stand-in for the two-factor SDK's email-code logic (not available), written from its contract,
 * its interactor and the logic's pieces in this package.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State

internal class EmailConfirmBusinessLogic(
    val showState: suspend (State) -> Action,
    val showEffect: suspend (Effect) -> Action,
    val source: suspend () -> Action,
    val interactor: EmailConfirmInteractor,
    private val analyticsLogger: EmailConfirmAnalyticsLogger?,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when {
        action is Action.CodeChanged && state is State.Content -> Out(state.copy(confirmCode = action.confirmCode)) {
            input { showStateAfterInvokeCoroutine(this, this@EmailConfirmBusinessLogic) }
            input { interactor.validateCode(action.confirmCode, state.session.codeLength) }
        }
        action is Action.CodeChanged && state is State.Error ->
            Out(State.Content(state.processId, state.session, action.confirmCode)) {
                input { showStateAfterInvokeCoroutine(this, this@EmailConfirmBusinessLogic) }
                input { validateCodeCoroutine(action, state, this@EmailConfirmBusinessLogic) }
            }
        action is Action.UpdateCode && state is State.Content -> Out(state.copy(confirmCode = action.confirmCode)) {
            input { showStateAlternateCoroutine(this, this@EmailConfirmBusinessLogic) }
        }
        action is Action.ConfirmCode && state is State.Content ->
            Out(State.Confirm(state.processId, state.session, action.confirmCode)) {
                input { showLoadingStateCoroutine(this, this@EmailConfirmBusinessLogic) }
                input { confirmCodeCoroutine(state.copy(confirmCode = action.confirmCode), this@EmailConfirmBusinessLogic) }
            }
        action is Action.ConfirmSuccess -> {
            analyticsLogger?.onEvent("emailConfirmSuccess")
            Out(state) { input { showEffect(Effect.ConfirmSuccess) } }
        }
        action is Action.ConfirmFail && state is State.Confirm -> Out(
            State.Error(state.processId, state.session.copy(attemptsLeft = action.attemptsLeft), state.confirmCode, action.failure)
        ) {
            input { showErrorStateCoroutine(this, this@EmailConfirmBusinessLogic) }
        }
        action is Action.TechnicalFail && state is State.Confirm ->
            Out(State.Content(state.processId, state.session, state.confirmCode)) {
                input { showStateRetryCoroutine(this, this@EmailConfirmBusinessLogic) }
                input { showEffect(Effect.ShowFailure(action.failure)) }
            }
        action is Action.RestartSession && state is State.Content -> Out(State.Loading(state.processId)) {
            input { showLoadingStateCoroutine(this, this@EmailConfirmBusinessLogic) }
            input { startAuthSessionCoroutine(state, this@EmailConfirmBusinessLogic) }
        }
        action is Action.RestartSession && state is State.Error -> Out(State.Loading(state.processId)) {
            input { showLoadingStateCoroutine(this, this@EmailConfirmBusinessLogic) }
            input { startAuthSessionForErrorCoroutine(state, this@EmailConfirmBusinessLogic) }
        }
        action is Action.RestartSession && state is State.InitialError -> Out(State.Loading(state.processId)) {
            input { showLoadingStateCoroutine(this, this@EmailConfirmBusinessLogic) }
            input { startAuthSessionForInitialErrorCoroutine(state, this@EmailConfirmBusinessLogic) }
        }
        action is Action.SessionStartSuccess && state is State.Loading ->
            Out(State.Content(state.processId, action.session)) {
                input { showStateOnResumeCoroutine(this, this@EmailConfirmBusinessLogic) }
            }
        action is Action.SessionStartFail && state is State.Loading ->
            Out(State.InitialError(state.processId, action.failure)) {
                input { showStateFinalCoroutine(this, this@EmailConfirmBusinessLogic) }
            }
        action is Action.HelpClick && state is State.Error -> Out(state) {
            input { showHelpEffectOnResumeCoroutine(this@EmailConfirmBusinessLogic); null }
        }
        action is Action.HelpClick -> Out(state) { input { showHelpEffectCoroutine(this@EmailConfirmBusinessLogic); null } }
        else -> keep(state)
    }

    /** An action the state doesn't take leaves it as it is; the request it waits for is sent again. */
    private fun keep(state: State): Out<State, Action> = Out(state) {
        when (state) {
            is State.Loading -> input { interactor.startAuthSession(state.processId) }
            is State.Confirm -> input { interactor.confirmCode(state.processId, state.confirmCode, state.session.attemptsLeft) }
            else -> Unit
        }
    }
}
