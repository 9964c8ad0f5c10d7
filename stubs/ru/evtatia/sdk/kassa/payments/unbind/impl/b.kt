// Stand-in for the payment SDK's initial state of the money sign-in step (R8-named unbind.impl.b), which can't be had.
package ru.evtatia.sdk.kassa.payments.unbind.impl

@Suppress("ClassName")
class b(val kind: Int)
