/*
 * Launches dialer, app store and mail intents from a Context, and turns a missing handler activity
 * into an error notice instead of a crash. It also checks whether a package is installed and
 * unwraps wrapped contexts to their Activity.
 */
package ru.evtatia.sdk.auth.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.net.toUri
import app.effects.EffectFlow
import app.holders.StringResHolder
import java.net.URLEncoder
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.logging.LogMessageAction
import ru.evtatia.sdk.logging.LogSettings

/**
 * ACTION_DIAL only fills in the number for the user to confirm. A device without a dialer gets an
 * error notice.
 */
internal suspend fun Context.callPhone(phoneNumber: String, notices: EffectFlow<StringResHolder>) = try {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
} catch (e: ActivityNotFoundException) {
    noticeError(notices = notices, message = getString(R.string.auth_error_no_dialer))
}

/**
 * Walks the ContextWrapper chain through baseContext until it finds an Activity. Returns null when
 * the chain ends in a context that is not a wrapper.
 */
internal fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

internal suspend fun Context.goToStore(packageName: String, notices: EffectFlow<StringResHolder>) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
    } catch (e: ActivityNotFoundException) {
        // Logged only when logging is enabled
        val marketLog = LogMessageAction(0, javaClass.name, "activity for market:// not found", e)
        if (LogSettings.isEnabled) {
            marketLog.invoke()
        }

        // This is a fallback to the appmarket scheme. The user is notified only when neither
        // scheme has a handler.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, "appmarket://details?id=$packageName".toUri()))
        } catch (e: ActivityNotFoundException) {
            val appMarketLog = LogMessageAction(0, javaClass.name, "activity for appmarket:// not found", e)
            if (LogSettings.isEnabled) {
                appMarketLog.invoke()
            }

            noticeError(
                notices = notices,
                message = getString(R.string.auth_error_no_app_market)
            )
        }
    } catch (e: IllegalStateException) {
        val errorLog = LogMessageAction(0, javaClass.name, "error", e)
        if (LogSettings.isEnabled) {
            errorLog.invoke()
        }
    }
}

/**
 * An absent package throws NameNotFoundException, which maps to false.
 */
internal fun Context.isAppInstalled(applicationPackage: String) = try {
    packageManager.getPackageInfo(applicationPackage, 0) != null
} catch (e: PackageManager.NameNotFoundException) {
    false
}

internal suspend fun Context.sendEmail(
    email: String,
    subject: String? = null,
    text: String? = null,
    notices: EffectFlow<StringResHolder>,
) = try {
    // A null subject or text is left out of the query. Present parts are percent-encoded.
    val subjectParam = subject?.encodeEmailPart()?.let { "subject=$it" }
    val textParam = text?.encodeEmailPart()?.let { "body=$it" }

    // The prefix is added even when both parts are null, so the URI then ends in a bare question
    // mark.
    val params = listOfNotNull(subjectParam, textParam).joinToString(separator = "&", prefix = "?")
    startActivity(Intent(Intent.ACTION_SENDTO, "mailto:$email$params".toUri()))
} catch (e: ActivityNotFoundException) {
    noticeError(
        notices = notices,
        message = getString(R.string.auth_error_no_email_client)
    )
}

/**
 * URLEncoder writes spaces as + in form style. Replacing + with %20 keeps spaces intact in mailto,
 * so "a b" becomes "a%20b". A literal + in the input was already encoded as %2B.
 */
private fun String.encodeEmailPart() = URLEncoder.encode(this, "UTF-8").replace("+", "%20")
