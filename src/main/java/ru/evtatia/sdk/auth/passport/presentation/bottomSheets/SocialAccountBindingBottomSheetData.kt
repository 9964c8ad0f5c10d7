/*
 * Immutable data class pairing a title string with an action text string.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

internal data class SocialAccountBindingBottomSheetData(
    val title: String,
    val actionText: String
)
