// Stand-in for the payment SDK's SBP confirmation processor (R8 name b), which can't be had: c takes
// its actions.
package ru.evtatia.sdk.kassa.payments.confirmation.sbp.impl

class b(@JvmField val c: suspend (Any?) -> Any?)
