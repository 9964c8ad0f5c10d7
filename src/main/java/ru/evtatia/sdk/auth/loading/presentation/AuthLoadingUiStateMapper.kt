/*
 * Converts a domain loading state into its UI form, turning any failure into display text through
 * the resource mapper.
 */
package ru.evtatia.sdk.auth.loading.presentation

import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure
import ru.evtatia.sdk.auth.loading.AuthLoading
import ru.evtatia.sdk.auth.utils.ResourceMapper

internal fun AuthLoading.State.mapToUiState(
    resourceMapper: ResourceMapper
): AuthLoadingUiState {

    return when (this) {

        is AuthLoading.State.Progress -> {
            AuthLoadingUiState.Progress
        }
        is AuthLoading.State.Error -> {
            // The flag comes from the failure's type before mapping, because the mapped text alone
            // cannot mark social-account failures.
            AuthLoadingUiState.Error(
                isSocialAccountFailure = failure is SocialAccountAuthFailure,
                failure = resourceMapper.map(failure),
            )
        }
    }
}
