// Stand-in for the payment SDK's payment auth token repository (R8-named paymentAuth.q0_2), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.paymentAuth

@Suppress("ClassName")
open class q0_2
