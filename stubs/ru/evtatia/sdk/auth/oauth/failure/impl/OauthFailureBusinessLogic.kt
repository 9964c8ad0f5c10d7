/*
 * Stand-in for the sign-in SDK's OAuth failure logic (not available), written from its contract.
 */
package ru.evtatia.sdk.auth.oauth.failure.impl

import ru.evtatia.sdk.auth.oauth.failure.OauthFailure.Action
import ru.evtatia.sdk.auth.oauth.failure.OauthFailure.Effect
import ru.evtatia.sdk.auth.oauth.failure.OauthFailure.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

internal class OauthFailureBusinessLogic(
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        Action.Exit -> Out(state) { input { showEffect(Effect.Exit) } }
    }
}
