/*
 * Stand-in for the sign-in SDK's account models (the SDK and its server can't be had).
 */
package ru.evtatia.sdk.auth.api.account.model

data class UserAccount(
    val uid: String,
    val email: EmailInfo,
    val phone: PhoneInfo,
    val displayName: DisplayNameInfo,
    val password: PasswordInfo,
    val avatar: AvatarInfo,
    val language: LanguageInfo,
    val services: List<Service>,
    val badges: List<String>,
)

data class EmailInfo(val hint: String?, val isAvailable: Boolean, val title: String? = null)

data class PhoneInfo(val hint: String?, val isAvailable: Boolean, val title: String? = null)

data class DisplayNameInfo(val hint: String?, val isAvailable: Boolean, val title: String? = null)

data class PasswordInfo(val isAvailable: Boolean)

data class AvatarInfo(val url: String?)

data class LanguageInfo(val language: Language, val isAvailable: Boolean)

enum class Language { RU, EN }

data class Service(val type: ServiceType, val label: String, val logoUrl: String?)

enum class ServiceType { WALLET }
