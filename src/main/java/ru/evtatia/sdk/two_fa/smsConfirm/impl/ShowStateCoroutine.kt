/*
 * Passes the state held by the output builder to the business logic and returns its resulting
 * action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun showState(
    logic: SmsConfirmBusinessLogic,
    stateWrapper: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
): SmsConfirm.Action {
    return logic.showState(stateWrapper.state)
}
