package ru.evtatia.sdk.auth.ui.compose

import androidx.annotation.VisibleForTesting

/**
 * Contains common HelpItem tags.
 */
@VisibleForTesting
internal object HelpItemTestTags {
    /**
     * A tag used to find and manipulate help button of HelpItem.
     */
    const val HELP_BUTTON = "HelpItemTestTags.helpButton"
}
