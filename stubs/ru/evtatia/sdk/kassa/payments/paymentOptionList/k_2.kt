// Stand-in for the payment SDK's option list events (paymentOptionList.k_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.paymentOptionList

interface k_2
