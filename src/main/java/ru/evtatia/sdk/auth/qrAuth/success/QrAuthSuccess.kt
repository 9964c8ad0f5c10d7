/*
 * Declares the success screen's contract: one content state, one close action and one close-screen
 * effect.
 */
package ru.evtatia.sdk.auth.qrAuth.success

object QrAuthSuccess {
    sealed class Effect {
        data object CloseScreen : Effect()
    }

    sealed class Action {
        data object Close : Action()
    }

    sealed class State {
        data object Content : State()
    }
}
