// Another name the sign-in screens use for the UI kit's modal sheet (the kit's own form is not in
// the tree): forwards to ModalSheet.
package ru.evtatia.sdk.guiCompose.theme.bottomSheets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun YmModalBottomSheet(
    state: SheetState,
    modifier: Modifier? = null,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = ModalSheet(state, modifier ?: Modifier, onDismiss, content)

/** Hides the sheet in [scope], then runs [action]. */
@OptIn(ExperimentalMaterial3Api::class)
fun hideBottomSheet(state: SheetState, scope: kotlinx.coroutines.CoroutineScope, action: () -> Unit) = state.hide(scope, action)

object b {
    @OptIn(ExperimentalMaterial3Api::class)
    fun b(state: SheetState, scope: kotlinx.coroutines.CoroutineScope, action: () -> Unit) = state.hide(scope, action)
}

/** Shows the sheet in [scope], then runs [action]. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("showSheet")
fun show(state: SheetState, scope: kotlinx.coroutines.CoroutineScope, action: () -> Unit) = state.show(scope, action)

/** Hides the sheet in [scope], then runs [action]. */
@OptIn(ExperimentalMaterial3Api::class)
fun hide(state: SheetState, scope: kotlinx.coroutines.CoroutineScope, action: () -> Unit) = state.hide(scope, action)

/** Hides the sheet in [scope], then runs [action]. */
@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.hideSheet(scope: kotlinx.coroutines.CoroutineScope, action: () -> Unit) = hide(scope, action)
