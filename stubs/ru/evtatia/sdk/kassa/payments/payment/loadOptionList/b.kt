// Stand-in for the payment SDK's payment option list repository (R8-named payment.loadOptionList.b), which can't be had: a type only.
package ru.evtatia.sdk.kassa.payments.payment.loadOptionList

@Suppress("ClassName")
open class b
