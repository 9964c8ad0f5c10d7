/*
 * Stand-in for the payment SDK's payment form contract (the SDK can't be had). The SDK's own files
 * only hold it; billing is not rebuilt, so it carries nothing.
 */
package ru.evtatia.sdk.kassa.payments.contract

class PaymentContract
