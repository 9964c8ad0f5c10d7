/*
 * Stand-in for the sign-in SDK's social id sign-in feature contract (not available). The action
 * carrying the social SDK's parameters holds the stand-in parameters (that SDK can't be had).
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId

import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters

object VkId {

    sealed class State {
        data object Progress : State()
    }

    sealed class Action {
        data object Cancel : Action()
        data class Init(val parameters: VkIdSdkParameters) : Action()
    }

    sealed class Effect {
        data object Finish : Effect()
    }
}
