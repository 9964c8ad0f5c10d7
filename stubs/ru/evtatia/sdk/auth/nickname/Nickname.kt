/*
 * Stand-in for the sign-in SDK's nickname feature contract (not available).
 */
package ru.evtatia.sdk.auth.nickname

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.Failure

object Nickname {

    sealed class State {
        abstract val newNickname: String

        data class Content(override val newNickname: String = "") : State()
        data class Progress(override val newNickname: String) : State()
    }

    sealed class Action {
        data class NicknameChanged(val nickname: String) : Action()
        data class Submit(val accessToken: String) : Action()
        data class SetNicknameSuccess(val account: UserAccount) : Action()
        data class SetNicknameFail(val failure: Failure) : Action()
    }

    sealed class Effect {
        data class ShowError(val failure: Failure) : Effect()
        /** The nickname is set on [account]. */
        data class NicknameSet(val account: UserAccount) : Effect()
    }
}
