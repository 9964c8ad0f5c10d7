// Stand-in for the payment SDK's payment auth process repository (paymentAuth), which can't be
// had: a type only. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.paymentAuth

interface ProcessPaymentAuthRepository
