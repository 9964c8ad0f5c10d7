/*
 * Stand-in for the sign-in SDK's API models (the SDK and its server can't be had).
 */
package ru.evtatia.sdk.auth.api.model

import ru.evtatia.sdk.auth.api.account.model.Service

data class Account(
    val uid: String,
    val login: String,
    val avatarUrl: String?,
    val displayName: String?,
    val services: List<Service>,
    val migrationRequired: Boolean? = null,
) {
    val title: String get() = displayName ?: login
    val logoUrl: String? get() = avatarUrl
}

data class Scope(val id: String, val elements: List<String>) {
    /** The scope's lines as the access screens list them. */
    val titles: List<String> get() = elements
}

data class ApplicationInfo(val id: String = "", val scopes: List<Scope>, val title: String = id)

data class CountryCallingCode(val iso: String, val prefix: String, val name: String) {
    val countryCode: String get() = iso
    val phonePrefix: String get() = prefix
    val title: String get() = name
}
