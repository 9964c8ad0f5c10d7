/*
 * Stand-in for the two-factor SDK's SMS-code feature contract (not available): its states,
 * actions and effects, as the interactor and the logic use them.
 */
package ru.evtatia.sdk.two_fa.smsConfirm

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.Failure

object SmsConfirm {

    sealed class State {
        abstract val processId: String

        /** The session is being opened. */
        data class Loading(override val processId: String) : State()

        /** Opening the session failed with [failure]. */
        data class InitialError(override val processId: String, val failure: Failure) : State()

        data class Content(override val processId: String, val session: SessionSms, val code: String = "") : State()

        /** [code] is being checked. */
        data class Confirm(override val processId: String, val session: SessionSms, val code: String) : State()

        /** [code] was refused with [failure]. */
        data class Error(
            override val processId: String,
            val session: SessionSms,
            val code: String,
            val failure: Failure,
        ) : State()
    }

    sealed class Action {
        data class CodeChanged(val code: String) : Action()
        data class UpdateCode(val code: String) : Action()
        data class ConfirmCode(val code: String) : Action()
        data object ConfirmSuccess : Action()
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action()
        data class TechnicalFail(val failure: Failure) : Action()
        /** Asks for a new code: a new session is opened. */
        data object RestartSession : Action()
        data class SessionStartSuccess(val session: SessionSms) : Action()
        data class SessionStartFail(val failure: Failure) : Action()
        data object HelpClick : Action()
    }

    sealed class Effect {
        data object ConfirmSmsSuccess : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
        data object ShowHelp : Effect()
    }
}
