package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Delegates like showStateWithSession; nothing beyond out.state is read from out.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionRefresh(
    out: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.state)
