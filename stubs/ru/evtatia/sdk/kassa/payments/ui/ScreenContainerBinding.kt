// Stand-in for the view binding of the payment SDK's dialog screens (ru.evtatia.sdk.kassa.payments.ui), which
// can't be had: the content container [c] and the top bar [d].
package ru.evtatia.sdk.kassa.payments.ui

import android.view.View

class ScreenContainerBinding(@JvmField val c: View, @JvmField val d: View)
