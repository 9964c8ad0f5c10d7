/*
 * Stand-in for the sign-in SDK's accept-terms feature contract (not available).
 */
package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure

object AcceptTerms {

    sealed class State {
        data object Content : State()
        data object Progress : State()
    }

    sealed class Action {
        data class Accept(val processId: String) : Action()
        data class EnrollmentSuccess(val processId: String) : Action()
        data class Fail(val failure: Failure) : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data class ShowError(val failure: Failure) : Effect()
        /** The terms are accepted: the process goes on with [processId]. */
        data class ShowNextStep(val processId: String) : Effect()
    }
}
