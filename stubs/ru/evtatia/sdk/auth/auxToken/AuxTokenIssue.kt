/*
 * Stand-in for the sign-in SDK's auxiliary-token feature contract (not available): the account
 * and the application asking for access are shown, and the user grants or denies the token.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxTokenScope
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Failure

object AuxTokenIssue {

    sealed class State {
        data object Progress : State()
        data class Content(
            val account: UserAccount,
            val applicationInfo: ApplicationInfo,
            val isIssuingToken: Boolean = false,
        ) : State()
        data class Error(val failure: Failure) : State()
    }

    sealed class Action {
        data class IssueAuxToken(
            val accessToken: String,
            val scopes: List<AuxTokenScope>,
            val authCenterClientId: String,
        ) : Action()
        data class IssueFailed(val failure: Failure) : Action()
    }

    sealed class Effect {
        data class AuxTokenIssued(val auxToken: String) : Effect()
        data class AuxTokenIssueFailed(val failure: Failure) : Effect()
    }
}
