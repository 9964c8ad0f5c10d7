/*
 * Renders the VK ID screen as a scaffold with a back-only top bar, a snackbar-based notice host
 * and a body picked by the UI state. Notices arrive as a flow and are shown through a dispatcher
 * bound to the same snackbar host state that the scaffold displays.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeDispatcher
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

/**
 * Centered spinner filling the whole body, tinted with the theme's normal tint colour.
 */
@Composable
private fun ProgressState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = ThemeAccessors.currentColors().theme.tint.normal,
        )
    }
}

@Composable
internal fun VkIdScreen(
    state: VkIdUiState,
    notices: Flow<NoticeRequest>,
    onBack: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeDispatcher = rememberNoticeDispatcher(snackbarHostState)
    // Keyed on the dispatcher, so collection restarts only when a new dispatcher is created; each
    // notice shows itself through that dispatcher.
    LaunchedEffect(key1 = noticeDispatcher) {
        notices.collect { it.showNotice(noticeDispatcher) }
    }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { TitledTopBarWithDefaults(title = "", onBack = onBack) },
        snackbarHost = { NoticeHost(snackbarHostState, noticeDispatcher) },
        backgroundColor = ThemeAccessors.currentColors().background,
    ) { paddings ->

        Column(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the Progress state draws anything here; any other state leaves the column
            // empty.
            when (state) {
                is VkIdUiState.Progress -> ProgressState()
            }
        }
    }
}
