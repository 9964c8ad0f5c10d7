/*
 * On retry, shows the builder's state through the business logic and returns whatever action that
 * display yields.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

private suspend fun showStateRetry(
    logic: SmsConfirmBusinessLogic,
    stateWrapper: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
): SmsConfirm.Action {
    return logic.showState(stateWrapper.state)
}
