/*
 * Password-entry screen state, one content variant with input, progress flag and optional failure.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import ru.evtatia.sdk.auth.api.model.FeatureFailure

sealed interface PasswordEnterUiState {
    data class Content(
        val isProgress: Boolean,
        val password: String = "",
        val error: FeatureFailure? = null,
    ) : PasswordEnterUiState
}
