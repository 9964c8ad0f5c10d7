/*
 * The form in which this feature's controller calls its UI-state mapper (the mapper is written as
 * an extension of the state): forwards to it.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.utils.ResourceMapper

internal fun mapToUiState(state: EmailEnter.State, resourceMapper: ResourceMapper) = state.mapToUiState(resourceMapper)
