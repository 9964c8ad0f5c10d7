/*
 * Stand-in for the sign-in SDK's QR sign-in failure logic (not available), written from its
 * contract.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.impl

import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.Action
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.Effect
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract.State
import ru.evtatia.sdk.march.BusinessLogic
import ru.evtatia.sdk.march.Out

internal class QrAuthFailureBusinessLogic(
    private val showEffect: suspend (Effect) -> Action,
    private val source: suspend () -> Action,
) : BusinessLogic<State, Action> {

    override fun invoke(state: State, action: Action): Out<State, Action> = when (action) {
        Action.RetryScan -> Out(state) { input { showEffect(Effect.RetryScan) } }
    }
}
