package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import androidx.annotation.VisibleForTesting

/**
 * Test Tags для [ChangePhoneSuccessBottomSheet]
 */
@VisibleForTesting
object ChangePhoneSuccessBottomSheetTestTags {

    /**
     * Заголовок с номером телефона
     */
    const val TITLE_TEXT = "ChangePhoneSuccessBottomSheetTestTags.titleText"

}
