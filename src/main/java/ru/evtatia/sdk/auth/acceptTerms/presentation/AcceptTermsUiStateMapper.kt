/*
 * Maps domain AcceptTerms states onto the single UI content state, with Progress setting
 * isProgress true and Content setting it false.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms

fun AcceptTerms.State.mapToUiState(): AcceptTermsUiState.Content {
    return when (this) {
        is AcceptTerms.State.Progress -> AcceptTermsUiState.Content(isProgress = true)
        is AcceptTerms.State.Content -> AcceptTermsUiState.Content(isProgress = false)
    }
}
