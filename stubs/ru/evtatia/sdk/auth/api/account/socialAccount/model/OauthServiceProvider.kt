/*
 * Stand-in for the sign-in SDK's social account models (the SDK and its server can't be had).
 */
package ru.evtatia.sdk.auth.api.account.socialAccount.model

enum class OauthServiceProvider { SBER, VK, ESIA }
