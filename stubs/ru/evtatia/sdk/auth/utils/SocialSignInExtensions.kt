/*
 * The sign-in SDK's social sign-in launchers (not in the tree), written from their callers: open
 * the consent page of the parameters handed over by the host; with no app to open it, an error
 * notice is shown.
 */
package ru.evtatia.sdk.auth.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest

internal suspend fun Context.openEsia(parameters: EsiaOauthCodeParameters, notices: MutableSharedFlow<NoticeRequest>) =
    openPage(Uri.parse(parameters.authorizationUrl), notices)

/** The bank app returns to [returnUrl] once the user has answered. */
internal suspend fun Context.openSbol(
    parameters: SberOauthCodeParameters,
    returnUrl: String,
    notices: MutableSharedFlow<NoticeRequest>,
) = openPage(Uri.parse(parameters.authorizationUrl).buildUpon().appendQueryParameter("redirect_uri", returnUrl).build(), notices)

private suspend fun Context.openPage(uri: Uri, notices: MutableSharedFlow<NoticeRequest>) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        notices.emit(NoticeRequest.error(getString(R.string.auth_default_error)))
    }
}
