// Stand-in for the payment SDK's wallet sign-in request (userAuth R8 name j_2), which can't be had:
// only the type.
package ru.evtatia.sdk.kassa.payments.userAuth

@Suppress("ClassName")
class j_2
