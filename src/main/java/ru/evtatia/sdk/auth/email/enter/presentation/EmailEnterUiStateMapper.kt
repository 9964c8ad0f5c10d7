/*
 * Turns the email entry domain state into the screen's UI state, with any error converted to
 * display text by the resource mapper.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.utils.ResourceMapper

internal fun EmailEnter.State.mapToUiState(
    resourceMapper: ResourceMapper,
): EmailEnterUiState.Content {
    // Loading keeps the wrapped content's email and validity but sets progress and drops the
    // error; offersIsChecked stays false in both branches.
    return when (this) {
        is EmailEnter.State.Content -> {
            EmailEnterUiState.Content(
                isProgress = false,
                email = email,
                emailIsValid = emailIsValid,
                error = error?.let { resourceMapper.map(it.toFailure()) }
            )
        }
        is EmailEnter.State.Loading -> {
            EmailEnterUiState.Content(
                isProgress = true,
                email = content.email,
                emailIsValid = content.emailIsValid,
            )
        }
    }
}
