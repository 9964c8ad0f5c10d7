// Stand-in for the payment SDK's payment form effect that opens a screen for [a] (contract.O), which
// can't be had.
package ru.evtatia.sdk.kassa.payments.contract

class O(@JvmField val a: Any?) : Q
