// Stand-in for the payment SDK's option list close event (paymentOptionList.b), which can't be had.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

class b : k_2
