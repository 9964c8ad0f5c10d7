package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Behaves exactly like showStateWithSession; only out.a is passed to showState.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionResume(
    out: j_2<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.a)
