/*
 * Maps each VkId.State to a UI state; because the when has no else, every new state needs a branch
 * here.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId

internal fun VkId.State.mapToUiState() = when (this) {
    VkId.State.Progress -> VkIdUiState.Progress
}
