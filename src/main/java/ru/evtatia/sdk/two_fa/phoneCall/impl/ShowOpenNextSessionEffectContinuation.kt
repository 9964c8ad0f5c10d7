/*
 * Emits an OpenNextAvailableSession effect carrying the content state's nextSessionType through
 * showEffect instead of showState.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.showOpenNextSessionEffect(content: PhoneCall.State.Content) =
    showEffect(PhoneCall.Effect.OpenNextAvailableSession(content.nextSessionType))
