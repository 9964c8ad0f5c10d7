// Stand-in for the payment SDK's tokenize use case; billing is not rebuilt (R8-named tokenize.c), which can't be had.
package ru.evtatia.sdk.kassa.payments.tokenize

@Suppress("ClassName")
open class c
