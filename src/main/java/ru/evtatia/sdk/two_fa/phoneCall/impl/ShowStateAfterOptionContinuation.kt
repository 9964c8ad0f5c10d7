/*
 * Passes the state of an OutBuilder straight to showState without inspecting it.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.march.OutBuilder
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.showStateAfterOption(out: OutBuilder<PhoneCall.State, PhoneCall.Action>) = showState(out.state)
