// A stand-in for the UI kit's sheet-hiding helper (the kit's own function is not in the tree),
// the counterpart of SheetState.show in BottomSheets.kt: hides the sheet in scope, then runs
// action.
package ru.evtatia.sdk.guiCompose.theme.bottomSheets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.hide(
    scope: CoroutineScope,
    action: () -> Unit
) {
    scope.launch { hide() }.invokeOnCompletion { action() }
}
