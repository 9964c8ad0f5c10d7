/*
 * Stand-in for the sign-in SDK's OAuth failure feature contract (not available).
 */
package ru.evtatia.sdk.auth.oauth.failure

object OauthFailure {

    sealed class State {
        data object Content : State()
    }

    sealed class Action {
        data object Exit : Action()
    }

    sealed class Effect {
        data object Exit : Effect()
    }
}
