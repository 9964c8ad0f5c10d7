package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Same delegation as showStateWithSession; out.state is the only value used.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionReset(
    out: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.state)
