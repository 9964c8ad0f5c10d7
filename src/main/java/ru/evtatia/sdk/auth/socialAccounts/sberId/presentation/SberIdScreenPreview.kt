/*
 * Previews the SberId screen in the Waiting state, with back and retry callbacks that do nothing.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import f3.a

@Preview
@Composable
private fun SberIdScreenPreview() {
    SberIdScreen(
        notices = remember { a(0, 7, null) },
        state = SberIdUiState.Waiting,
        onBack = remember { {} },
        onRetry = remember { {} }
    )
}
