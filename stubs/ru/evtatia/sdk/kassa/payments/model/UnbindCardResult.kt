/*
 * Stand-in for the payment SDK's result of unbinding a linked card (the SDK can't be had): it
 * holds the outcome value it was made with.
 */
package ru.evtatia.sdk.kassa.payments.model

class UnbindCardResult(val value: Any)
