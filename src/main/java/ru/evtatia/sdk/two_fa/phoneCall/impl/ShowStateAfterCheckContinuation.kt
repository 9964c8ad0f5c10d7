/*
 * Passes the a member of a j_2 result straight to showState, with the same shape as the other
 * showState forwarders.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.j_2
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.showStateAfterCheck(out: j_2<PhoneCall.Action>) =
    showState(out.a)
