// Stand-in for the payment SDK's SberPay screen actions (confirmation.sberpay.A_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.confirmation.sberpay

open class A_2
