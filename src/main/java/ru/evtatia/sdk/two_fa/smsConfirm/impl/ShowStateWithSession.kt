package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

// The state is read from the holder when this runs, not when it was captured.
internal suspend fun SmsConfirmBusinessLogic.showStateWithSession(out: j_2<SmsConfirm.State, SmsConfirm.Action>) =
    showState(out.a)
