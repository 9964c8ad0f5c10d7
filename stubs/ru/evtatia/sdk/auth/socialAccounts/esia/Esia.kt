/*
 * Stand-in for the sign-in SDK's Esia sign-in feature contract (not available).
 */
package ru.evtatia.sdk.auth.socialAccounts.esia

object Esia {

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
    }
}
