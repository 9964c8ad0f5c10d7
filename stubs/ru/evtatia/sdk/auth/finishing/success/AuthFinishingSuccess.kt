/*
 * Stand-in for the sign-in SDK's successful-finish feature contract (not available).
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.Failure

object AuthFinishingSuccess {

    sealed class State {
        data object Progress : State()
        data class Content(val applicationInfo: ApplicationInfo) : State()
        data class ErrorAcquire(val failure: Failure) : State()
        data class ErrorAccount(val accessToken: String, val failure: Failure) : State()
    }

    sealed class Action {
        data class LoadAcquire(val processType: ProcessType, val processId: String) : Action()
        data class LoadAccount(
            val processType: ProcessType,
            val accessToken: String,
            val bindSocialAccountResult: BindSocialAccountResult?,
        ) : Action()
        data class LoadAppInfo(val applicationInfo: ApplicationInfo) : Action()
        data class AcquireSuccess(
            val processType: ProcessType,
            val accessToken: String,
            val bindSocialAccountResult: BindSocialAccountResult? = null,
        ) : Action()
        data class AcquireFail(val failure: Failure) : Action()
        data class AccountSuccess(
            val accessToken: String,
            val account: UserAccount,
            val bindSocialAccountResult: BindSocialAccountResult?,
        ) : Action()
        data class AccountFail(val accessToken: String, val failure: Failure) : Action()
    }

    sealed class Effect {
        /** Sign-in is done: [accessToken] belongs to [account]. */
        data class Finish(
            val accessToken: String,
            val account: UserAccount,
            val bindSocialAccountResult: BindSocialAccountResult?,
        ) : Effect()
    }
}
