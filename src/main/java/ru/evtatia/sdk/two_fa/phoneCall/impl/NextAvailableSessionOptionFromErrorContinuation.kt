/*
 * Asks the interactor for the next available session option, using the error state's
 * nextSessionType instead.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.nextAvailableSessionOptionFromError(error: PhoneCall.State.Error) =
    interactor.nextAvailableSessionOption(error.nextSessionType)
