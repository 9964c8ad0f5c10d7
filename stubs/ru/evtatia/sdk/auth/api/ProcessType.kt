/*
 * Stand-in for the sign-in SDK's process types (the SDK can't be had).
 */
package ru.evtatia.sdk.auth.api

enum class ProcessType {
    LOGIN,
    LOGIN_SBER,
    REGISTRATION,
    ENROLLMENT,
    PASSWORD_RECOVERY,
    CHANGE_EMAIL,
    CHANGE_PASSWORD,
    CHANGE_PHONE,
}
