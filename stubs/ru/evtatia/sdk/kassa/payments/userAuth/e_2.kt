// Stand-in for the payment SDK's sign-in screen (userAuth.e_2), which can't be had: the client ids it
// reads, its host provider and the intent of its other sign-in. Sign-in is not rebuilt: no client
// id is set, so no sign-in starts.
package ru.evtatia.sdk.kassa.payments.userAuth

import android.content.Intent
import androidx.fragment.app.Fragment

class e_2 : Fragment() {
    class ClientIds(val authCenterClientId: String?, val yandexClientId: String?)

    class HostProvider {
        fun a(): String? = null
    }

    @JvmField
    val c = ClientIds(null, null)

    @JvmField
    val d = ClientIds(null, null)

    @JvmField
    val e = HostProvider()

    @JvmField
    val f: Lazy<Intent> = lazy { Intent() }
}
