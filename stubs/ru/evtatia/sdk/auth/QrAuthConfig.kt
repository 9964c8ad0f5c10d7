/*
 * Stand-in for the sign-in SDK's QR sign-in configuration (not available): texts and the logo the
 * host may set for the QR screens; a null keeps the screen's own.
 */
package ru.evtatia.sdk.auth

import androidx.annotation.DrawableRes

data class QrAuthConfig(
    val authQrInfoTitle: String? = null,
    @DrawableRes val authQrInfoLogo: Int? = null,
    val authQrSuccessSubtitle: String? = null,
)
