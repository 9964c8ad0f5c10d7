/*
 * Stand-in for the sign-in SDK's "account not connected" feature contract (not available).
 */
package ru.evtatia.sdk.auth.oauth.notFound

import ru.evtatia.sdk.auth.api.model.Failure

object OauthNotFound {

    sealed class State {
        data object Content : State()
        data object ProgressLogin : State()
        data object ProgressRegistration : State()
    }

    sealed class Action {
        data class StartLogin(val processId: String) : Action()
        data class StartRegistration(val processId: String) : Action()
        data class Success(val processId: String) : Action()
        data class Fail(val failure: Failure) : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()
        /** Login or registration started: the process goes on with [processId]. */
        data class ShowNextStep(val processId: String) : Effect()
    }
}
