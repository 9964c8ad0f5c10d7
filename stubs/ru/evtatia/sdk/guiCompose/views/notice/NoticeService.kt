// A stand-in for the UI kit's notice service (the kit's own class is not in the tree): shows one
// message at a time in a SnackbarHostState and keeps the kind of the message shown, which
// NoticeHost reads to pick the snackbar style.
package ru.evtatia.sdk.guiCompose.views.notice

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NoticeService(
    private val hostState: SnackbarHostState,
    private val scope: CoroutineScope,
) {
    val state: MutableState<LoadState> = mutableStateOf(LoadState.SUCCESS)

    fun show(action: LoadState, message: String) {
        scope.launch {
            hostState.currentSnackbarData?.dismiss()
            state.value = action
            hostState.showSnackbar(message)
        }
    }
}
