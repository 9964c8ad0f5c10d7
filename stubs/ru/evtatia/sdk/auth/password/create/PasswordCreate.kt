/*
 * Stand-in for the sign-in SDK's password-create feature contract (not available).
 */
package ru.evtatia.sdk.auth.password.create

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError

object PasswordCreate {

    sealed class State {
        abstract val firstPassword: String
        abstract val secondPassword: String

        data class Content(
            override val firstPassword: String = "",
            override val secondPassword: String = "",
            val isValidFirstPassword: Boolean = true,
            val isValidSecondPassword: Boolean = true,
            val offersChecked: Boolean = true,
        ) : State()

        data class Progress(
            override val firstPassword: String,
            override val secondPassword: String,
        ) : State()
    }

    sealed class Action {
        data class FirstPasswordChanged(val password: String) : Action()
        data class SecondPasswordChanged(val password: String) : Action()
        data class DisplayPassword(val processType: ProcessType) : Action()
        data class SetGeneratedPassword(val password: String) : Action()
        data class ValidateBeforeSubmit(
            val processType: ProcessType,
            val processId: String,
            val time: OffsetDateTime?,
        ) : Action()
        data class OffersChecked(val checked: Boolean) : Action()
        data object RestartProcess : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
        data object Expired : Action()
        data class Submit(val processType: ProcessType, val processId: String) : Action()
        data class SubmitSuccess(val processId: String) : Action()
        data class SubmitFailure(val failure: Failure) : Action()
    }

    sealed class Effect {
        data object ShowExpireDialog : Effect()
        data class ShowError(val error: ProcessError) : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
        data class ShowNextStep(val processId: String) : Effect()
        data object RestartProcess : Effect()
    }
}
