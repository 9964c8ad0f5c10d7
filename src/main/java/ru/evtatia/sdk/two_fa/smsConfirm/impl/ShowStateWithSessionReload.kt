package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Identical to showStateWithSession; only out.state is handed to showState.
 */
internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionReload(
    out: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.state)
