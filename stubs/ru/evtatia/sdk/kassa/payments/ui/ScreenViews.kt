// Stand-ins for the payment SDK's screen helpers (ru.evtatia.sdk.kassa.payments.ui), which can't be had:
// whether the screen is shown as on a tablet, and a view change; the SDK's change animation can't
// be had, so the change is made at once.
package ru.evtatia.sdk.kassa.payments.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment

val Fragment.isTablet: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 600

fun Fragment.changeViewWithAnimation(container: ViewGroup?, action: () -> Unit) {
    action()
}
