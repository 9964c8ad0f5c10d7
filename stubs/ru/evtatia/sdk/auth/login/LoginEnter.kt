/*
 * Stand-in for the sign-in SDK's login feature contract (not available): its states, actions and
 * effects, as the screen, the interactor and the logic use them.
 */
package ru.evtatia.sdk.auth.login

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Failure

object LoginEnter {

    sealed class State {
        abstract val value: String

        data class Content(override val value: String = "") : State()
        data class Progress(override val value: String) : State()
    }

    sealed class Action {
        data class LoginChanged(val value: String) : Action()
        data class CheckExpiration(val processId: String, val expireAt: OffsetDateTime) : Action()
        data class Submit(val processId: String) : Action()
        data object Expired : Action()
        data object RestartProcess : Action()
        data class EnterIdentifierSuccess(val processId: String) : Action()
        data class LoginEnterFailure(val failure: Failure) : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()
        data object ShowExpireDialog : Effect()
        data object RestartProcess : Effect()
        /** The identifier was taken: the process goes on with [processId]. */
        data class ShowNextStep(val processId: String) : Effect()
    }
}
