package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Same as showStateWithSession: only out.a reaches showState; nothing else used.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionRetry(
    out: j_2<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.a)
