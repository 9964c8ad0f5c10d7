package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Renders the state held in field a and returns the resulting action.
 */
private suspend fun showState(
    logic: SmsConfirmBusinessLogic,
    stateWrapper: j_2<SmsConfirm.State>
): SmsConfirm.Action {
    return logic.showState(stateWrapper.a)
}
