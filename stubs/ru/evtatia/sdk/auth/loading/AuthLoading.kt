/*
 * Stand-in for the sign-in SDK's loading feature contract (not available).
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.model.Failure

object AuthLoading {

    sealed class State {
        data object Progress : State()
        data class Error(val failure: Failure) : State()
    }

    sealed class Action {
        data class Load(val hasSmartlock: Boolean) : Action()
        data object Finish : Action()
    }

    sealed class Effect {
        data object Finish : Effect()
    }
}
