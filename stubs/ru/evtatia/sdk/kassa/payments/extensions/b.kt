// Stand-in for the payment SDK's input checks under their R8 names (extensions.b), which can't be
// had: an input passes when it holds text.
package ru.evtatia.sdk.kassa.payments.extensions

class b {
    object a {
        fun c(text: String): Boolean = text.isNotBlank()
    }
}
