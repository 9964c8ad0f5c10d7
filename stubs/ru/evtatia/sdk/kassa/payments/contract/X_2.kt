// Stand-in for the payment SDK's payment form state (contract.X_2), which can't be had.
package ru.evtatia.sdk.kassa.payments.contract

class X_2
