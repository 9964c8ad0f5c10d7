package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Identical to the other showStateWithSession variants; only out.state reaches showState.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionUpdate(
    out: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.state)
