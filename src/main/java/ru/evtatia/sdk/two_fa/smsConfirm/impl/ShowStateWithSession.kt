package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

// The state is read from the holder when this runs, not when it was captured.
internal suspend fun SmsConfirmBusinessLogic.showStateWithSession(out: OutBuilder<SmsConfirm.State, SmsConfirm.Action>) =
    showState(out.state)
