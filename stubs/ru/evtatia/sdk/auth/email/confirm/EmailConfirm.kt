/*
 * Stand-in for the sign-in SDK's email-confirm feature contract (not available).
 */
package ru.evtatia.sdk.auth.email.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError

object EmailConfirm {

    sealed class State {
        abstract val code: String
        abstract val offersIsChecked: Boolean

        data class Valid(
            override val code: String,
            override val offersIsChecked: Boolean,
            val error: ProcessError? = null,
        ) : State()

        data class Invalid(
            override val code: String = "",
            override val offersIsChecked: Boolean = false,
            val error: ProcessError? = null,
            val isLoading: Boolean = false,
        ) : State()

        data class Progress(override val code: String, override val offersIsChecked: Boolean) : State()
    }

    sealed class Action {
        data class CodeChanged(val code: String, val codeLength: Int) : Action()
        data class OffersChecked(val isChecked: Boolean) : Action()
        data class CheckExpiration(
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime?,
        ) : Action()
        data class Confirm(val processType: ProcessType, val processId: String) : Action()
        data class ConfirmSuccess(val processId: String) : Action()
        data class ConfirmFailure(val failure: Failure) : Action()
        data class Retry(val processType: ProcessType, val processId: String) : Action()
        data object RetrySuccess : Action()
        data class Forgot(val processType: ProcessType, val processId: String) : Action()
        data object ShowHelp : Action()
        data object ToEmailEntered : Action()
        data object Expired : Action()
        data object RestartProcess : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()
        data object ShowExpireDialog : Effect()
        data object RestartProcess : Effect()
        data object ShowHelp : Effect()
        data object ToEmailEnter : Effect()
        data class Forgot(val processType: ProcessType, val processId: String) : Effect()
        /** The email is confirmed: the process goes on with [processId]. */
        data class ShowNextStep(val processId: String) : Effect()
    }
}
