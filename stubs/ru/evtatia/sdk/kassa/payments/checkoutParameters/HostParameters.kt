// Stand-in for the payment SDK's host parameters, which can't be had (the bank pay SDK is not public): called members only.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

/** The hosts set for testing; none are set here. */
class HostParameters(val host: String? = null)
