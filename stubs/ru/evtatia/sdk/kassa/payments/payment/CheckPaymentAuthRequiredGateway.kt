// Stand-in for the payment SDK's gateway that tells whether a payment needs auth (payment), which
// can't be had: a type only. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.payment

interface CheckPaymentAuthRequiredGateway
