// Stand-in for the payment SDK's SberPay confirmation view-model factory producer (R8-named confirmation.sberpay.E_2), which can't be
// had: it gives the screen's ViewModelProvider.Factory. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

@Suppress("ClassName")
interface E_2 : () -> Any
