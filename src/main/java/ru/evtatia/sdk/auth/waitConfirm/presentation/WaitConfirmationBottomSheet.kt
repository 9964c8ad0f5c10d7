/*
 * Shows the wait-confirmation flow as a bottom sheet. It gets a runtime view model from the
 * current store owner, sends its Close effect to onDismiss, turns its exceptions into notices, and
 * maps its states to UI state for WaitConfirmationScreen. The estimation seeds both the factory
 * and the initial content, so the screen has something to show before the first state arrives.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import kotlinx.coroutines.flow.MutableSharedFlow

import compose.collectAsEffect
import compose.mapAsState

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmation
import ru.evtatia.sdk.auth.waitConfirm.impl.WaitConfirmationViewModelFactory
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WaitConfirmationBottomSheet(
    data: WaitConfirmationBottomSheetData,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // remember keeps one flow across recompositions, so the notices emitted below reach the same
    // flow that is passed to the screen.
    val notices = remember { MutableSharedFlow<Notice>() }
    val viewModelFactory by lazy {
        WaitConfirmationViewModelFactory(
            estimation = data.estimation
        )
    }

    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("CompositionLocal LocalViewModelStoreOwner not present")
    // With a fixed key, a view model already stored under "WaitConfirmation" in this owner is
    // returned; the factory is used only when none exists.
    val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory)
        .get("WaitConfirmation", RuntimeViewModel::class.java)
        as RuntimeViewModel<WaitConfirmation.State, *, WaitConfirmation.Effect>

    viewModel.effects.collectAsEffect { effect: WaitConfirmation.Effect ->
        when (effect) {
            is WaitConfirmation.Effect.Close -> onDismiss()
        }
    }
    // Any runtime error is reported as the default error notice
    viewModel.exceptions.collectAsEffect {
        notices.emit(Notice(context.getString(R.string.auth_default_error)))
    }

    val uiContent = viewModel.states.mapAsState(
        initialValue = WaitConfirmationUiState.Content(data.estimation),
        mapState = { state: WaitConfirmation.State -> state.mapToUiState() })

    WaitConfirmationScreen(state = uiContent.value, sheetState = sheetState, onDismiss = onDismiss, notices = notices)
}
