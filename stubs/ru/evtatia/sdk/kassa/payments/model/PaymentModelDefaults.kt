/*
 * Stand-in for the payment SDK's shared empty model value (the SDK can't be had), the outcome of a
 * call that has nothing to return.
 */
package ru.evtatia.sdk.kassa.payments.model

object PaymentModelDefaults
