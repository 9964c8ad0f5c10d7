// Stand-in for the payment SDK's night-mode check (ru.evtatia.sdk.kassa.payments.ui.compose), which can't
// be had: reads the context's UI mode.
package ru.evtatia.sdk.kassa.payments.ui.compose

import android.content.Context
import android.content.res.Configuration

fun Context.isUiModeDark(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
