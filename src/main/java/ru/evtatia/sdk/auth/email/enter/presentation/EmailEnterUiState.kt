/*
 * Holds the one state shape the email entry screen draws, with defaults for an empty, unchecked
 * form without errors.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

internal sealed interface EmailEnterUiState {
    /**
     * The content of the email enter screen.
     */
    data class Content(
        val isProgress: Boolean,
        val email: String = "",
        val emailIsValid: Boolean = false,
        val offersIsChecked: Boolean = false,
        val error: String? = null,
    ) : EmailEnterUiState
}
