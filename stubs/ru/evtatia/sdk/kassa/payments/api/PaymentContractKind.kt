// Stand-in for the payment SDK's choice of payment contract (ru.evtatia.sdk.kassa.payments.api),
// which can't be had: one option goes straight to its contract, several go through the list.
package ru.evtatia.sdk.kassa.payments.api

enum class PaymentContractKind { SINGLE_OPTION, OPTION_LIST }

fun contractFor(optionCount: Int): PaymentContractKind =
    if (optionCount <= 1) PaymentContractKind.SINGLE_OPTION else PaymentContractKind.OPTION_LIST
