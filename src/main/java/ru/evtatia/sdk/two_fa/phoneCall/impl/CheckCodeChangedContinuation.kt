/*
 * Checks a typed code from the content state against the session's expected code length through
 * the interactor.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall

private suspend fun PhoneCallBusinessLogic.checkCodeChanged(
    action: PhoneCall.Action.CodeChanged,
    content: PhoneCall.State.Content
) =
    interactor.checkCode(
        action.code,
        content.session.codeLength
    )
