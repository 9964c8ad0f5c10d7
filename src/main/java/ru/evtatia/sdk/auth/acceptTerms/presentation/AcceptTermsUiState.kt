/*
 * The screen's only UI state: whether the action is running.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

sealed interface AcceptTermsUiState {
    data class Content(val isProgress: Boolean) : AcceptTermsUiState
}
