package ru.evtatia.sdk.auth.nickname.presentation

/**
 * UI state for Nickname Screen
 */
sealed interface NicknameUiState {

    /**
     * Nickname change screen content
     *
     * @param nickname new nickname
     * @param isProgress is loading state
     */
    data class Content(
        val isProgress: Boolean,
        val nickname: String = ""
    ) : NicknameUiState
}
