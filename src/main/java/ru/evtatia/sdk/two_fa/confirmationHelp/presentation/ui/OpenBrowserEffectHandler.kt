/*
 * Reacts to confirmation-help effects by opening the feedback link through an ACTION_VIEW intent;
 * if no installed app can handle it, an error notice goes to the effect flow instead of the app
 * crashing.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import flow.EffectFlow
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp

/**
 * Обрабатывает эффект на открытие браузера с ссылкой обратной связи.
 */
class OpenBrowserEffectHandler(
    private val collector: EffectFlow,
    private val context: Context
) {
    suspend fun handle(effect: ConfirmationHelp.Effect) {
        // Only OpenBrowser is acted on; any other effect passes through with no action.
        when (effect) {
            is ConfirmationHelp.Effect.OpenBrowser -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(feedbackUrl)
                    ContextCompat.startActivity(context, intent, null)
                } catch (e: ActivityNotFoundException) {
                    collector.emit(Notice.error(context.getString(R.string.two_fa_error_no_browser)))
                }
            }
        }
    }
}
