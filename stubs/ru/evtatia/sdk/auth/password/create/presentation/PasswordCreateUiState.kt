/*
 * Stand-in for the sign-in SDK's password-create screen state and its mapping from the feature
 * state (not available). The rule flags are worked out from the first password here.
 */
package ru.evtatia.sdk.auth.password.create.presentation

import ru.evtatia.sdk.auth.password.create.PasswordCreate

sealed interface PasswordCreateUiState {

    data class Content(
        val isValidFirstPassword: Boolean = true,
        val isValidSecondPassword: Boolean = true,
        val firstPassword: String = "",
        val secondPassword: String = "",
        val isProgress: Boolean = false,
        val isValidLength: Boolean = firstPassword.length >= MIN_PASSWORD_LENGTH,
        val isValidLetters: Boolean = firstPassword.any { it.isLowerCase() } && firstPassword.any { it.isUpperCase() },
        val isValidNumbersContains: Boolean = firstPassword.any { it.isDigit() },
    ) : PasswordCreateUiState {

        /** The form as the previews give it: both passwords, hidden or shown. */
        constructor(isPasswordVisible: Boolean, password: String, passwordAgain: String) :
            this(firstPassword = password, secondPassword = passwordAgain)
    }

    companion object {
        const val MIN_PASSWORD_LENGTH = 8
    }
}

fun mapToUiState(state: PasswordCreate.State): PasswordCreateUiState.Content = when (state) {
    is PasswordCreate.State.Content -> PasswordCreateUiState.Content(
        isValidFirstPassword = state.isValidFirstPassword,
        isValidSecondPassword = state.isValidSecondPassword,
        firstPassword = state.firstPassword,
        secondPassword = state.secondPassword,
    )
    is PasswordCreate.State.Progress -> PasswordCreateUiState.Content(
        firstPassword = state.firstPassword,
        secondPassword = state.secondPassword,
        isProgress = true,
    )
}
