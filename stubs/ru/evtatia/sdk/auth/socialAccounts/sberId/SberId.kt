/*
 * Stand-in for the sign-in SDK's SberId sign-in feature contract (not available).
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId

object SberId {

    sealed class State {
        data object Empty : State()
        data object Waiting : State()
    }

    sealed class Action {
        data object Open : Action()
        data object Cancel : Action()
    }

    sealed class Effect {
        data object Open : Effect()
        data object Finish : Effect()
        data object OpenSberDialog : Effect()
    }
}
