// Stand-in for the payment SDK's shop properties repository (R8-named paymentOptionList.C_2), which can't be had: a type only.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

@Suppress("ClassName")
open class C_2
