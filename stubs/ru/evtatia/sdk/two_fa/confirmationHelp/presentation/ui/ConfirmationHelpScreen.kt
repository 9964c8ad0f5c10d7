/*
 * Stand-in for the two-factor SDK's help screen file (not available): the help page built from
 * the page's parts (top bar, content, snackbar host, click and effect handlers) over a view model
 * of its contract, and the part its compiled top-bar lambda calls.
 */
@file:JvmName("ConfirmationHelpScreenKt")

package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import compose.CollectFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBar
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelp
import ru.evtatia.sdk.two_fa.domain.SessionType

/**
 * The help page of [sessionType]: its title and the button to the feedback page, which opens in a
 * browser; [onClose] leaves the page.
 */
@Composable
internal fun ConfirmationHelpScreen(sessionType: SessionType, onClose: () -> Unit) {
    val viewModel: RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect> = viewModel(
        key = "TwoFaConfirmationHelp$sessionType",
        factory = viewModelFactory {
            initializer {
                RuntimeViewModel<ConfirmationHelp.State, ConfirmationHelp.Action, ConfirmationHelp.Effect>(
                    "TwoFaConfirmationHelp",
                    { Out(ConfirmationHelp.State(sessionType)) },
                    { { state, _ -> Out(state) { input { showEffect(ConfirmationHelp.Effect.OpenBrowser) } } } },
                )
            }
        },
    )
    val context = LocalContext.current
    val notices = remember { MutableSharedFlow<NoticeRequest>() }
    val effectHandler = remember(context) { OpenBrowserEffectHandler(notices, context) }
    CollectFlow(viewModel.effects) { effectHandler.handle(it) }
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    CollectFlow(notices) { it.showNotice(noticeService) }
    // The page does not scroll, so its top bar is never elevated.
    val topBar = remember(onClose) { ConfirmationHelpTopBar(onClose, mutableStateOf(false)) }
    val title = stringResource(
        if (sessionType == SessionType.EMAIL) R.string.auth_email_confirm_screen_title else R.string.auth_phone_confirm_title
    )
    Scaffold(
        topBar = { topBar.invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHostContent(snackbarHostState, noticeService) },
    ) { padding ->
        ScreenContent(padding, ConfirmationHelpUiState.Content(title, "", true), remember(viewModel) { HelpClickAction(viewModel) })
    }
}

/**
 * The kit's [TopBar] with its default colours, under a JVM name Java can call (the kit function
 * takes Colors, so its own JVM name is mangled).
 */
@Composable
fun ConfirmationHelpTopBar(icon: Painter, onClose: () -> Unit, elevated: Boolean) =
    TopBar(icon = icon, onNavigationClick = onClose, elevated = elevated)
