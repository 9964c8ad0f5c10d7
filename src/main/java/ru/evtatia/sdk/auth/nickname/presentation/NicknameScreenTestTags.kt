/*
 * Fixed semantics tags for the nickname screen's title, input and submit button, which UI tests
 * use to find those nodes by string.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object NicknameScreenTestTags {
    internal const val TITLE_TEXT = "NicknameScreenTestTags.titleText"
    internal const val NICKNAME_INPUT = "NicknameScreenTestTags.nicknameInput"
    internal const val SUBMIT_BUTTON = "NicknameScreenTestTags.submitButton"
    internal const val DECLINE_BUTTON = "NicknameScreenTestTags.declineButton"
}
