// Stand-in for the payment SDK's amount of a payment (checkoutParameters.Amount), which can't be
// had: only the type the SBP confirmation step hands on.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

class Amount
