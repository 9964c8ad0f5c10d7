/*
 * Asks the interactor for the next available session option, using the nextSessionType held in the
 * content state.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.nextAvailableSessionOption(content: PhoneCall.State.Content) =
    interactor.nextAvailableSessionOption(content.nextSessionType)
