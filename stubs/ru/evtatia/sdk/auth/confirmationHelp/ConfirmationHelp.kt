/*
 * Stand-in for the sign-in SDK's help-page feature contract (not available): the page explains
 * how a code arrives and offers the support page.
 */
package ru.evtatia.sdk.auth.confirmationHelp

object ConfirmationHelp {

    data object State

    sealed class Action {
        data object ShowSupport : Action()
    }

    sealed class Effect {
        data object ShowSupport : Effect()
    }
}
