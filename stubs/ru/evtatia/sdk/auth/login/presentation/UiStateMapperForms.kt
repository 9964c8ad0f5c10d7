/*
 * The form in which this feature's controller calls its UI-state mapper (the mapper is written as
 * an extension of the state): forwards to it.
 */
package ru.evtatia.sdk.auth.login.presentation

import ru.evtatia.sdk.auth.login.LoginEnter

internal fun mapToUiState(state: LoginEnter.State) = state.mapToUiState()
