/*
 * Stand-in for the sign-in SDK's failed-finish logic (not available), written from its contract.
 */
package ru.evtatia.sdk.auth.finishing.failure.impl

import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure.Action
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure.Effect
import ru.evtatia.sdk.auth.finishing.failure.AuthFinishingFailure.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

internal class AuthFinishingFailureBusinessLogic(
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> {
        val effect = when (action) {
            Action.Confirm -> Effect.Finish
            Action.OpenContacts -> Effect.ShowContactsDialog
            Action.OpenEmail -> Effect.SendEmail
            Action.OpenPhone -> Effect.CallPhone
        }
        return Out(state) { input { showEffect(effect) } }
    }
}
