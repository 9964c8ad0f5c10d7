/*
 * Stand-in for the sign-in SDK's wait-confirmation feature contract (not available).
 */
package ru.evtatia.sdk.auth.waitConfirm

import org.threeten.bp.OffsetDateTime

object WaitConfirmation {

    sealed class State {
        data class Content(val estimation: OffsetDateTime) : State()
    }

    sealed class Action {
        data object Close : Action()
    }

    sealed class Effect {
        data object Close : Effect()
    }
}
