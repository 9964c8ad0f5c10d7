/*
 * Passes the state of an OutBuilder straight to showState, with the same shape as the other
 * showState forwarders.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.showStateAfterCheck(out: OutBuilder<PhoneCall.State, PhoneCall.Action>) =
    showState(out.state)
