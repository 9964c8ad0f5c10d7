/*
 * Stand-in for the sign-in SDK's account-selection feature contract (not available).
 */
package ru.evtatia.sdk.auth.select

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure

object SelectAccount {

    sealed class State {
        data object Content : State()
    }

    sealed class Action {
        data class SelectAccount(
            val uid: String,
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime?,
        ) : Action()
        data class CreateNewAccount(
            val processId: String,
            val phoneNumber: String?,
            val allowAnotherAccount: Boolean,
            val processType: ProcessType,
        ) : Action()
        data class Success(val processId: String) : Action()
        data class Fail(val failure: Failure) : Action()
        data object Expired : Action()
        data object RestartProcess : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()
        data object ShowExpireDialog : Effect()
        data object RestartProcess : Effect()
        /** The account is chosen or made: the process goes on with [processId]. */
        data class ShowNextStep(val processId: String) : Effect()
    }
}
