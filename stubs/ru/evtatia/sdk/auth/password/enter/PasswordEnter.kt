/*
 * Stand-in for the sign-in SDK's password-enter feature contract (not available).
 */
package ru.evtatia.sdk.auth.password.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure

object PasswordEnter {

    sealed class State {
        abstract val password: String

        data class Content(override val password: String = "", val error: FeatureFailure? = null) : State()
        data class Progress(override val password: String) : State()
    }

    sealed class Action {
        data class PasswordChanged(val password: String) : Action()
        data class CheckExpiration(
            val password: String,
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime?,
        ) : Action()
        data object PasswordRecovery : Action()
        data object RestartProcess : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()
        data object ShowExpireDialog : Effect()
        data object SendEmail : Effect()
    }
}
