/*
 * Shows a design-time preview in which a centered button flips a remembered flag. While the flag
 * is true, the wait-confirmation sheet is composed with a countdown target one minute ahead of the
 * current time. The sheet's dismiss callback hides the sheet through its state on a coroutine
 * scope, and the flag is reset only from the completion callback of that hide call.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
private fun WaitConfirmationBottomSheetPreview() {
    // Starts false, so the preview first shows only the button, and the sheet enters composition
    // only after a tap.
    val state = remember { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState()
    // The hide call needs a scope that survives recomposition, because hiding runs as a suspended
    // animation.
    val scope = rememberCoroutineScope()

    // AppTheme and ThemeAccessors are two aliases of the same ThemeValues import, invoked here as
    // a wrapper with darkTheme off.
    AppTheme(darkTheme = false) {
        Scaffold(content = {
            Box(
                Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(ThemeAccessors.currentColors().background, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                ButtonComposables.InverseButton(text = "Показать шторку", onClick = {
                    state.value = true
                })
            }
        })

        if (state.value) {
            WaitConfirmationScreen(
                WaitConfirmationUiState.Content(estimation = OffsetDateTime.now().plusMinutes(1)),
                sheetState = bottomSheetState,
                onDismiss = {
                    bottomSheetState.hide(scope) {
                        // Clearing the flag once hiding completes removes the sheet
                        // from composition.
                        state.value = false
                    }
                }
            )
        }
    }
}
