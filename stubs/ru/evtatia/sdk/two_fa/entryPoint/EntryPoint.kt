/*
 * Stand-in for the two-factor SDK's method-picker feature contract (not available): its states,
 * actions and effects, as the interactor and the logic use them.
 */
package ru.evtatia.sdk.two_fa.entryPoint

import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

object EntryPoint {

    sealed class State {
        abstract val processId: String

        /** The ways of sending a code are being asked for. */
        data class Loading(override val processId: String) : State()

        data class Content(override val processId: String, val sessionTypes: List<SessionType>) : State()

        data class Error(override val processId: String, val failure: Failure) : State()
    }

    sealed class Action {
        data object Retry : Action()
        data class SessionTypesLoaded(val sessionTypes: List<SessionType>) : Action()
        data class SessionTypesFail(val failure: Failure) : Action()
        data object Cancel : Action()
    }

    sealed class Effect {
        /** The ways offered, in order; none left means the confirmation can't go on. */
        data class OpenSessions(val sessionTypes: List<SessionType>) : Effect()
        data object Cancel : Effect()
    }
}
