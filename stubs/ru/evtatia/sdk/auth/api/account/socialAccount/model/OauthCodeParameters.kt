/*
 * Stand-ins for the sign-in API's social sign-in launch parameters (not available): the page the
 * host hands over in the launching intent, where the bank app or the state services portal asks
 * for the user's consent.
 */
package ru.evtatia.sdk.auth.api.account.socialAccount.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EsiaOauthCodeParameters(val authorizationUrl: String) : Parcelable

@Parcelize
data class SberOauthCodeParameters(val authorizationUrl: String) : Parcelable
