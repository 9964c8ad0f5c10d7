/*
 * Stand-in for the sign-in SDK's social sign-in result (not available): the link status the phone
 * step reads to offer identification after an account was created.
 */
package ru.evtatia.sdk.auth

object OauthResult {
    enum class OauthLinkStatus { ACCOUNT_CREATED }
}
