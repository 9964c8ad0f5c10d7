/*
 * Stand-in for the sign-in SDK's password-recovery finish feature contract (not available).
 */
package ru.evtatia.sdk.auth.password.finish

import ru.evtatia.sdk.auth.api.ProcessType

object PasswordFinish {

    sealed class State {
        data object Content : State()
        data object Login : State()
    }

    sealed class Action {
        data object Login : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data object Login : Effect()
    }
}
