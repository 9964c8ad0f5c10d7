// Stand-in for the payment SDK's payment option list repository that reports errors (R8-named paymentOptionList.O), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
class O(val context: android.content.Context, val repository: H, val errorReporter: ru.evtatia.sdk.kassa.payments.metrics.r_2)
