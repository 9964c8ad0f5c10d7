// Stand-in for the payment SDK's config repository (R8-named config.c), which can't be had.
// Billing is not rebuilt.
package ru.evtatia.sdk.kassa.payments.config

@Suppress("ClassName")
open class c
