/*
 * Holds a possibly null email and two flags for the change-email success sheet.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

data class ChangeEmailSuccessBottomSheetData(
    val email: String?,
    val userHadEmail: Boolean,
    val marketingAccepted: Boolean,
)
