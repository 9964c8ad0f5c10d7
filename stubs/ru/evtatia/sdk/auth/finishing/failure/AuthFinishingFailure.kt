/*
 * Stand-in for the sign-in SDK's failed-finish feature contract (not available).
 */
package ru.evtatia.sdk.auth.finishing.failure

object AuthFinishingFailure {

    sealed class State {
        data class Content(val showSupportButton: Boolean) : State()
    }

    sealed class Action {
        data object Confirm : Action()
        data object OpenContacts : Action()
        data object OpenEmail : Action()
        data object OpenPhone : Action()
    }

    sealed class Effect {
        data object Finish : Effect()
        data object ShowContactsDialog : Effect()
        data object SendEmail : Effect()
        data object CallPhone : Effect()
    }
}
