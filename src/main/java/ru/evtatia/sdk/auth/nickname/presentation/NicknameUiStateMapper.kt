package ru.evtatia.sdk.auth.nickname.presentation

import ru.evtatia.sdk.auth.nickname.Nickname

/**
 * Maps business logic [Nickname.State] to presentation [NicknameUiState]
 */
internal fun Nickname.State.mapToUiState(): NicknameUiState.Content =
    when (this) {
        is Nickname.State.Content ->
            NicknameUiState.Content(isProgress = false, nickname = newNickname)

        is Nickname.State.Progress ->
            NicknameUiState.Content(isProgress = true, nickname = newNickname)
    }
