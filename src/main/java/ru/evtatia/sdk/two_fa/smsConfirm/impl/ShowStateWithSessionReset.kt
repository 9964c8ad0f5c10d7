package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Same delegation as showStateWithSession; out.a is the only value used.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionReset(
    out: j_2<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.a)
