// Stand-in for the payment SDK's sign-in analytics logger (userAuth.c), which can't be had: analytics
// is off, nothing is sent.
package ru.evtatia.sdk.kassa.payments.userAuth

@Suppress("UNUSED_PARAMETER")
class c(private val screen: e_2)
