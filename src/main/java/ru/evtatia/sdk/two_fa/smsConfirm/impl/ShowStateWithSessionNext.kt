/*
 * Hands out.state, as held when this runs, to showState; nothing else from out is read.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal suspend fun SmsConfirmBusinessLogic.showStateWithSessionNext(
    out: OutBuilder<SmsConfirm.State, SmsConfirm.Action>
) = showState(out.state)
