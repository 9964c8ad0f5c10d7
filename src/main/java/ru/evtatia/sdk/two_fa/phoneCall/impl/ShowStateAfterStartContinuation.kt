/*
 * Passes the state of an OutBuilder straight to showState, unchanged.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.showStateAfterStart(out: OutBuilder<PhoneCall.State, PhoneCall.Action>) =
    showState(out.state)
