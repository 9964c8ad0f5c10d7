/*
 * Stand-in for the two-factor SDK's help-page feature contract (not available): the page explains
 * one way of getting the code and offers the feedback page in a browser.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp

import ru.evtatia.sdk.two_fa.domain.SessionType

object ConfirmationHelp {

    data class State(val sessionType: SessionType)

    sealed class Action {
        data object HelpClick : Action()
    }

    sealed class Effect {
        data object OpenBrowser : Effect()
    }
}
