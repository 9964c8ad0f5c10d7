/*
 * Holds the explanation text for an email support bottom sheet.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

data class EmailTechnicalSupportBottomSheetData(
    val explanationText: String
)
