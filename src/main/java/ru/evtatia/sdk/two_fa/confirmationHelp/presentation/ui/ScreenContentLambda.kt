/*
 * Lays out the screen body in a full-size column padded by the given padding values, and draws
 * ContentState with the click callback only when the state is Content.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun ScreenContent(
    paddingValues: PaddingValues,
    uiState: ConfirmationHelpUiState,
    onHelpClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Any other state, Init included, renders nothing, so the column stays blank until content
        // arrives.
        when (uiState) {
            is ConfirmationHelpUiState.Content -> {
                ContentState(uiState, onHelpClick)
            }

            else -> Unit
        }
    }
}
