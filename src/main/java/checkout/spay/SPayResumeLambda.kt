package checkout.spay

suspend fun e.p_2.sPayResume(fragment: PaymentFragment, type: Int) {
    val caseType = type
    // Type 1 maps to collector code 3, 2 to 0, 0 to 2; any other value uses 1.
    when (caseType) {
        1 -> this.c(PaymentFragmentCollector(fragment, 3))
        2 -> this.c(PaymentFragmentCollector(fragment, 0))
        0 -> this.c(PaymentFragmentCollector(fragment, 2))
        else -> this.c(PaymentFragmentCollector(fragment, 1))
    }
}
