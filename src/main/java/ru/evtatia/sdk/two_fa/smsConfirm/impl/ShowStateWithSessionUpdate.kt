package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Identical to the other showStateWithSession variants; only out.a reaches showState.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionUpdate(
    out: j_2<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.a)
