package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Same as showStateWithSession: only out.state reaches showState; nothing else used.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionRetry(
    out: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.state)
