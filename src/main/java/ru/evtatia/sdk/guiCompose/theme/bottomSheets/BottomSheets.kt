/*
 * Wraps the Material 3 modal bottom sheet with fixed window settings and content built by
 * `ModalBottomSheetContent`. It also adds a helper that starts showing a sheet and then calls
 * back.
 */
package ru.evtatia.sdk.guiCompose.theme.bottomSheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.SecureFlagPolicy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    state: SheetState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The container is transparent and the built-in drag handle is removed because
    // `ModalBottomSheetContent` draws both the handle and the background itself. Back presses do
    // not dismiss the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = state,
        containerColor = Color.Transparent,
        dragHandle = null,
        properties =
        ModalBottomSheetProperties(
            securePolicy = SecureFlagPolicy.Inherit,
            isFocusable = false,
            shouldDismissOnBackPress = false
        ),
        content = ModalBottomSheetContent(content = content)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.show(
    scope: CoroutineScope,
    onShown: () -> Unit
) {
    // `invokeOnCompletion` fires on any end of the job, including cancellation, so `onShown` can
    // run even when the sheet never finished showing.
    scope.launch { show() }.invokeOnCompletion { onShown() }
}
