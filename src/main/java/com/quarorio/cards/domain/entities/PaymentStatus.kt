/*
 * Encodes four payment states as a sealed set whose toString gives the status text, such as
 * waiting_for_capture for WaitingForCapture.
 */
package com.quarorio.cards.domain.entities

sealed interface PaymentStatus {
    /**
     * These are plain classes without equals, so two separate instances never compare equal; test
     * them with is.
     */
    class Succeeded: PaymentStatus{
        override fun toString(): String {
            return "succeeded"
        }
    }
    class Canceled: PaymentStatus{
        override fun toString(): String {
            return "canceled"
        }
    }
    class Pending: PaymentStatus{
        override fun toString(): String {
            return "pending"
        }
    }
    class WaitingForCapture: PaymentStatus{
        override fun toString(): String {
            return "waiting_for_capture"
        }
    }
}
