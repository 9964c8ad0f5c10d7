/*
 * Stand-in for the sign-in SDK's social account binding result (not available).
 */
package ru.evtatia.sdk.auth.api.account.socialAccount.model

data class BindSocialAccountResult(val service: OauthServiceProvider, val isBound: Boolean)
