// Stand-in for the payment SDK's SberPay close action (confirmation.sberpay.y_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

class y_2 : A_2()
