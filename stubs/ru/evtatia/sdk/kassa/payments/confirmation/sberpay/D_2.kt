// Stand-in for the payment SDK's SberPay screen state (confirmation.sberpay.D_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

class D_2
