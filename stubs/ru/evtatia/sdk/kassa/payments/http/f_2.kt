// Stand-in for the payment SDK's client info (http.f_2), which can't be had: the app's package and
// version as the SDK sends them.
package ru.evtatia.sdk.kassa.payments.http

import android.content.Context

object f_2 {
    @JvmStatic
    fun a(context: Context): String =
        context.packageName + "/" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
}
