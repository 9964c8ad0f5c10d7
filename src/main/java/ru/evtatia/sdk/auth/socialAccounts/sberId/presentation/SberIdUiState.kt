/*
 * The two states the SberId screen can show: Waiting and Empty.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

sealed interface SberIdUiState {
    data object Waiting : SberIdUiState
    data object Empty : SberIdUiState
}
