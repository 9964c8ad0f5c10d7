/*
 * Turns a contract state into UI content state; the failure comes from the argument, and the
 * receiver only picks the branch.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureContract

fun QrAuthFailureContract.State.mapToUiState(failure: Failure?): QrAuthFailureUiState.Content {
    return when (this) {
        is QrAuthFailureContract.State.Content -> QrAuthFailureUiState.Content(failure = failure)
    }
}
