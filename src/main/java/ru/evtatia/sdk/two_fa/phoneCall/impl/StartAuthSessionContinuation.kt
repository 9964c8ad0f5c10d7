/*
 * Starts an auth session through the interactor for the process id held in the content state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.startAuthSession(content: PhoneCall.State.Content) =
    interactor.startAuthSession(content.processId)
