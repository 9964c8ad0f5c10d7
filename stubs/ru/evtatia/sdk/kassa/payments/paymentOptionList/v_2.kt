// Stand-in for the payment SDK's option list view-model factory producer (R8-named paymentOptionList.v_2), which can't be
// had: it gives the screen's ViewModelProvider.Factory. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
interface v_2 : () -> Any
