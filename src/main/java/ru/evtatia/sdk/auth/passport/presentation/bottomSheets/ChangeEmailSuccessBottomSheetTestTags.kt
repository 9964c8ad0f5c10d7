/*
 * Holds the test tag that UI tests use to find the sheet's title text.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object ChangeEmailSuccessBottomSheetTestTags {
    const val TITLE_TEXT = "ChangeEmailSuccessBottomSheetTestTags.titleText"
}
