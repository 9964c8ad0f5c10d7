// Stand-in for the payment SDK's payment form effects (contract.Q), which can't be had.
package ru.evtatia.sdk.kassa.payments.contract

interface Q
