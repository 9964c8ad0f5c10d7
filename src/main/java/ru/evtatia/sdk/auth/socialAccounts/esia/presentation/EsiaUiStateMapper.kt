package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import ru.evtatia.sdk.auth.socialAccounts.esia.Esia

/**
 * Преобразует доменное состояние ESIA в состояние UI.
 */
internal fun Esia.State.mapToUiState(): EsiaUiState =
    when (this) {
        // Used as a `when` expression without `else`, so a new domain state fails to compile until
        // it is mapped here.
        Esia.State.Empty -> EsiaUiState.Empty
        Esia.State.Waiting -> EsiaUiState.Waiting
    }
