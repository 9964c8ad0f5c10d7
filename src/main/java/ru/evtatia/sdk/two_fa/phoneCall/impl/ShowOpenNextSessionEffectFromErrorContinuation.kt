/*
 * Emits the same OpenNextAvailableSession effect as from content, but takes nextSessionType from
 * the error state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.showOpenNextSessionEffectFromError(error: PhoneCall.State.Error) =
    showEffect(PhoneCall.Effect.OpenNextAvailableSession(error.nextSessionType))
