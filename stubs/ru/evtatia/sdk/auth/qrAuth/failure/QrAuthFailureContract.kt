/*
 * Stand-in for the sign-in SDK's QR sign-in failure feature contract (not available).
 */
package ru.evtatia.sdk.auth.qrAuth.failure

object QrAuthFailureContract {

    sealed class State {
        data object Content : State()
    }

    sealed class Action {
        data object RetryScan : Action()
    }

    sealed class Effect {
        data object RetryScan : Effect()
    }
}
