// Stand-in for the payment SDK's tokenize view-model factory producer (R8-named tokenize.ui.a_2), which can't be
// had: it gives the screen's ViewModelProvider.Factory. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.tokenize.ui

@Suppress("ClassName")
interface a_2 : () -> Any
