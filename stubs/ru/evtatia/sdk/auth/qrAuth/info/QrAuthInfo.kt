/*
 * Stand-in for the sign-in SDK's QR sign-in confirmation feature contract (not available).
 */
package ru.evtatia.sdk.auth.qrAuth.info

import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Failure

object QrAuthInfo {

    sealed class State {
        data object Loading : State()
        data class Content(val applicationInfo: ApplicationInfo, val isProgress: Boolean = false) : State()
    }

    sealed class Action {
        data class LoadInfo(val processId: String) : Action()
        data class InfoLoaded(val applicationInfo: ApplicationInfo) : Action()
        data class Accept(val processId: String) : Action()
        data object Accepted : Action()
        data object Deny : Action()
        data class Fail(val failure: Failure) : Action()
    }

    sealed class Effect {
        data object ShowSuccess : Effect()
        data object Close : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
    }
}
