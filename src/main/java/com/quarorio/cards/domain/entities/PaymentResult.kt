/*
 * Models the outcome of creating a payment as one of three sealed cases, so a when over them with
 * is checks needs no else branch.
 */
package com.quarorio.cards.domain.entities

sealed interface PaymentResult {
    val paymentId: String
    val confirmationUrl: String

    class SuccessfulCreation(
        override val paymentId: String,
        override val confirmationUrl: String
    ): PaymentResult

    class SuccessfulCreationWithoutConfirmation(
        override val paymentId: String,
        val retryAfter: Int
    ): PaymentResult{
        /**
         * This case has no confirmation URL, so the shared getter returns empty text.
         */
        override val confirmationUrl: String
            get() = ""

    }

    class Failed : PaymentResult {
        override val paymentId: String
            get() = ""
        override val confirmationUrl: String
            get() = ""
    }
}
