/*
 * Shows VkIdScreen in the IDE preview in its Progress state, with a value from
 * ExceptionUtils.create and an empty callback, each kept across recompositions by remember.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import f3.ExceptionUtils

@Preview
@Composable
private fun VkIdScreenPreview() {
    VkIdScreen(
        VkIdUiState.Progress,
        remember { ExceptionUtils.create(0, 7, null) },
        remember { {} }
    )
}
