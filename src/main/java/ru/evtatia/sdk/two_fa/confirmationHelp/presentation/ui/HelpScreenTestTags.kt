/*
 * Fixed tag strings for the help screen's title, description and support button, exposed for tests
 * to locate those elements.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.annotation.VisibleForTesting

/**
 * Тестовые теги для экрана справки по подтверждению.
 */
@VisibleForTesting
object HelpScreenTestTags {

    const val HELP_SCREEN_TITLE_TEXT = "HelpScreenTestTags.titleText"
    const val HELP_SCREEN_DESCRIPTION_TEXT = "HelpScreenTestTags.descriptionText"
    const val HELP_SCREEN_SUPPORT_BUTTON = "HelpScreenTestTags.supportButton"
}
