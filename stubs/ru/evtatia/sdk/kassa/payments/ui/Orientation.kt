/*
 * Stand-in for the payment SDK's screen orientation helper (the SDK can't be had): its screens
 * stay in portrait on phones and turn freely on tablets.
 */
package ru.evtatia.sdk.kassa.payments.ui

import android.app.Activity
import android.content.pm.ActivityInfo

fun Activity.setOrientation() {
    requestedOrientation = if (resources.configuration.smallestScreenWidthDp >= 600)
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}
