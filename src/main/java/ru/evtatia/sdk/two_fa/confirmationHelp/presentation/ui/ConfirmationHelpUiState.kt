/*
 * Screen states: Init has nothing to draw yet, and Content carries the title, the description and
 * a flag for whether the help action is visible.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

/**
 * UI state’i экрана Confirmation Help.
 */
sealed interface ConfirmationHelpUiState {

    object Init : ConfirmationHelpUiState

    data class Content(
        val title: String,
        val description: String,
        val isActionVisible: Boolean
    ) : ConfirmationHelpUiState
}
