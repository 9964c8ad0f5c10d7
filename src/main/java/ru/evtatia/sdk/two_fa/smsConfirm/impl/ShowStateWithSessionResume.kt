package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Behaves exactly like showStateWithSession; only out.state is passed to showState.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionResume(
    out: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.state)
