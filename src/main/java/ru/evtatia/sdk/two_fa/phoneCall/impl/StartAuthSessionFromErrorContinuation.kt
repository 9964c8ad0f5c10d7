/*
 * Starts an auth session again from the error state, using that state's own process id.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.startAuthSessionFromError(error: PhoneCall.State.Error) =
    interactor.startAuthSession(error.processId)
