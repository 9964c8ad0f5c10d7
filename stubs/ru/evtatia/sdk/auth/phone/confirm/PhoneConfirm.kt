/*
 * Stand-in for the sign-in SDK's SMS confirmation feature contract (not available).
 */
package ru.evtatia.sdk.auth.phone.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Failure

object PhoneConfirm {

    sealed class State {
        abstract val confirmCode: String

        data class Content(override val confirmCode: String = "", val error: Failure? = null) : State()
        data class Progress(override val confirmCode: String) : State()
    }

    sealed class Action {
        data class CodeChanged(
            val code: String,
            val codeLength: Int,
            val processType: ProcessType,
            val processId: String,
            val expireAt: OffsetDateTime?,
        ) : Action()
        data class Retry(val processType: ProcessType, val processId: String) : Action()
        data class Forgot(val processType: ProcessType, val processId: String) : Action()
        data object ShowHelp : Action()
        data object RestartProcess : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()
        data object ShowExpireDialog : Effect()
    }
}
