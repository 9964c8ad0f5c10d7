/*
 * UI states for the ESIA screen: Empty draws no content, while Waiting shows the retry prompt.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

internal sealed interface EsiaUiState {
    data object Empty : EsiaUiState

    data object Waiting : EsiaUiState
}
