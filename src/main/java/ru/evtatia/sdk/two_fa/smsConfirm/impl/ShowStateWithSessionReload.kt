package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Identical to showStateWithSession; only out.a is handed to showState.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionReload(
    out: j_2<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.a)
