/*
 * Stand-in for the two-factor SDK's phone-call-code feature contract (not available): its states,
 * actions and effects, as the interactor and the logic use them. The code is the digits of an
 * incoming call; [State.nextSessionType] is the way offered instead, if any.
 */
package ru.evtatia.sdk.two_fa.phoneCall

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

object PhoneCall {

    sealed class State {
        abstract val processId: String
        abstract val nextSessionType: SessionType?

        data class Loading(override val processId: String, override val nextSessionType: SessionType?) : State()

        data class InitialError(
            override val processId: String,
            override val nextSessionType: SessionType?,
            val failure: Failure,
        ) : State()

        data class Content(
            override val processId: String,
            override val nextSessionType: SessionType?,
            val session: SessionPhoneCall,
            val code: String = "",
        ) : State()

        data class Confirm(
            override val processId: String,
            override val nextSessionType: SessionType?,
            val session: SessionPhoneCall,
            val code: String,
        ) : State()

        data class Error(
            override val processId: String,
            override val nextSessionType: SessionType?,
            val session: SessionPhoneCall,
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
        data object RestartSession : Action()
        data class SessionStartSuccess(val session: SessionPhoneCall) : Action()
        data class SessionStartFail(val failure: Failure) : Action()
        /** The user asks for another way of getting the code. */
        data object NextSessionClick : Action()
        data class NextSessionOption(val isAvailable: Boolean) : Action()
    }

    sealed class Effect {
        data object ConfirmSuccess : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
        data class OpenNextAvailableSession(val nextSessionType: SessionType?) : Effect()
    }
}
