package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Behaves like showStateWithSession; nothing from out besides a is read.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionNext(
    out: j_2<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.a)
