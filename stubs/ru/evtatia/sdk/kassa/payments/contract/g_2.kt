// Stand-in for the payment SDK's payment form view-model factory producer (R8-named contract.g_2), which can't be
// had: it gives the screen's ViewModelProvider.Factory. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.contract

@Suppress("ClassName")
interface g_2 : () -> Any
