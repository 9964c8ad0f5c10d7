// Stand-in for the payment SDK's wallet sign-in processor (R8 name b), which can't be had: a takes
// its actions. A sign-in stand-in refuses: the step answers as UserAuthProcessor does.
package ru.evtatia.sdk.kassa.payments.userAuth

class b(@JvmField val a: suspend (Any?) -> Any?) {
    companion object {
        suspend fun a(auth: b, request: j_2): Any? = UserAuthProcessor.process(UserAuthProcessor(), request)
    }
}
