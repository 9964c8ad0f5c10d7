// Stand-in for the sign-in SDK's entry point (ru.evtatia.sdk.auth), which can't be had. Sign-in is
// not rebuilt: the intent it gives opens AuthActivity, whose stand-in API refuses; analytics is off.
package ru.evtatia.sdk.auth

import android.content.Context
import android.content.Intent

object EvtaTiaAuth {
    fun initAnalyticsLogger(logger: Any?) = Unit

    fun auth(context: Context, config: Config): Intent = Intent("ru.evtatia.sdk.auth.SIGN_IN").setPackage(context.packageName)
        .putExtra(AuthActivity.EXTRA_CONFIG, config)
}
