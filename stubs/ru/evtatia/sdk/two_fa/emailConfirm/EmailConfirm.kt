/*
 * Stand-in for the two-factor SDK's email-code feature contract (not available): its states,
 * actions and effects, as the interactor and the logic use them.
 */
package ru.evtatia.sdk.two_fa.emailConfirm

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.exception.Failure

object EmailConfirm {

    sealed class State {
        abstract val processId: String

        data class Loading(override val processId: String) : State()

        data class InitialError(override val processId: String, val failure: Failure) : State()

        data class Content(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String = "",
        ) : State()

        data class Confirm(override val processId: String, val session: SessionEmail, val confirmCode: String) : State()

        data class Error(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String,
            val failure: Failure,
        ) : State()
    }

    sealed class Action {
        data class CodeChanged(val confirmCode: String) : Action()
        data class UpdateCode(val confirmCode: String) : Action()
        data class ConfirmCode(val confirmCode: String) : Action()
        data object ConfirmSuccess : Action()
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action()
        data class TechnicalFail(val failure: Failure) : Action()
        data object RestartSession : Action()
        data class SessionStartSuccess(val session: SessionEmail) : Action()
        data class SessionStartFail(val failure: Failure) : Action()
        data object HelpClick : Action()
    }

    sealed class Effect {
        data object ConfirmSuccess : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
        data object NavigateToHelp : Effect()
    }
}
