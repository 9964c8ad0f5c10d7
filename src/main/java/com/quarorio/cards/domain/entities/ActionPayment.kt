/*
 * Sealed set of four payment actions whose toString yields the lowercase, hyphenated action name,
 * for example ServerVerify prints "server-verify".
 */
package com.quarorio.cards.domain.entities

/**
 * These are plain classes rather than objects, so each instance compares by identity; match them
 * with an is-check, not equality.
 */
sealed interface ActionPayment {
    class Get: ActionPayment {
        override fun toString(): String {
            return "get"
        }
    }

    class Create: ActionPayment {
        override fun toString(): String {
            return "create"
        }
    }

    class ServerVerify : ActionPayment {
        override fun toString(): String {
            return "server-verify"
        }
    }

    class CancelRecurring : ActionPayment {
        override fun toString(): String {
            return "cancel-recurring"
        }
    }

}
