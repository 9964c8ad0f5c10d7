// Stand-in for the payment SDK's wallet sign-in view-model factory producer (R8-named userAuth.d_2), which can't be
// had: it gives the screen's ViewModelProvider.Factory. Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.userAuth

@Suppress("ClassName")
interface d_2 : () -> Any
