/*
 * Stand-in for the sign-in SDK's email-enter feature contract (not available).
 */
package ru.evtatia.sdk.auth.email.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError

object EmailEnter {

    sealed class State {
        data class Content(
            val email: String = "",
            val emailIsValid: Boolean = false,
            val error: ProcessError? = null,
        ) : State()

        data class Loading(val content: Content) : State()
    }

    sealed class Action {
        data class ChangeEmail(val email: String) : Action()
        data class EmailChanged(val email: String, val isEmailValid: Boolean) : Action()
        data class CheckExpiration(
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime?,
        ) : Action()
        data class SendEmail(val processType: ProcessType, val processId: String) : Action()
        data class SendEmailSuccess(val processId: String) : Action()
        data class SendEmailFailure(val failure: Failure) : Action()
        data object Expired : Action()
        data object RestartProcess : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()
        data object ShowExpireDialog : Effect()
        data object RestartProcess : Effect()
        /** The email was taken: the process goes on with [processId]. */
        data class ShowNextStep(val processId: String) : Effect()
    }
}
