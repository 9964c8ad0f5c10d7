package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Delegates like showStateWithSession; nothing beyond out.a is read from out.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionRefresh(
    out: j_2<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.a)
