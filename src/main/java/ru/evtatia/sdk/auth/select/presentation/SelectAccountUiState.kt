/*
 * States the account selection screen renders; Content is the only one.
 */
package ru.evtatia.sdk.auth.select.presentation

internal sealed interface SelectAccountUiState {
    data object Content : SelectAccountUiState
}
