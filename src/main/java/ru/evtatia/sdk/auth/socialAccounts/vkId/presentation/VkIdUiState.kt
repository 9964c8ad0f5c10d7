/*
 * Declares the screen's UI states; Progress is the only one declared.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

internal sealed interface VkIdUiState {
    data object Progress : VkIdUiState
}
