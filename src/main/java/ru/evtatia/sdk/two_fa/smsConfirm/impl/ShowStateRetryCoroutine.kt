package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Same as showState: renders the state held in field a.
 */
private suspend fun showStateRetry(
    logic: SmsConfirmBusinessLogic,
    stateWrapper: j_2<SmsConfirm.State>
): SmsConfirm.Action {
    return logic.showState(stateWrapper.a)
}
