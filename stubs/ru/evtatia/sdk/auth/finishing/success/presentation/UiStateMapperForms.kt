/*
 * The form in which this feature's controller calls its UI-state mapper (the mapper is written as
 * an extension of the state): forwards to it.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.utils.ResourceMapper

internal fun mapToUiState(state: AuthFinishingSuccess.State, resourceMapper: ResourceMapper) = state.mapToUiState(resourceMapper)
