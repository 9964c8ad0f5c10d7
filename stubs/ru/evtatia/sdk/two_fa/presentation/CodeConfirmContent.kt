/*
 * Stand-in for the two-factor SDK's code entry screen (not available): the title, the code field
 * with the refusal under it, and the button for another way of getting a code, under a top bar
 * that goes back. Notices are shown in the screen's snackbar host.
 */
package ru.evtatia.sdk.two_fa.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import compose.CollectFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.evtatia.sdk.guiCompose.theme.ThemeValues
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBar

@Composable
internal fun CodeConfirmContent(
    title: String,
    code: String?,
    error: String?,
    progress: Boolean,
    notices: Flow<NoticeRequest>,
    onCodeChange: (String) -> Unit,
    onBack: () -> Unit,
    secondaryText: String?,
    onSecondaryClick: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    CollectFlow(notices) { it.showNotice(noticeService) }
    val dimens = ThemeValues.dimens
    Scaffold(
        topBar = { TitledTopBar(title = "", onNavigationClick = onBack) },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = ThemeValues.colors.background,
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(dimens.spaceM)) {
            Text(title, Modifier.testTag("TwoFa.title"), style = ThemeValues.typography.title)
            if (code == null) {
                if (progress) CircularProgressIndicator(Modifier.padding(top = dimens.spaceL))
            } else {
                TextInputView(
                    text = code,
                    onTextChange = onCodeChange,
                    modifier = Modifier.fillMaxWidth().padding(top = dimens.spaceM).testTag("TwoFa.code"),
                    errorText = error,
                    isEnabled = !progress,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    singleLine = true,
                )
            }
            if (code == null && error != null) {
                Text(error, Modifier.padding(top = dimens.spaceM).testTag("TwoFa.error"), style = ThemeValues.typography.body)
            }
            if (secondaryText != null) {
                ButtonComposables.TextButton(secondaryText, Modifier.padding(top = dimens.spaceM), onSecondaryClick)
            }
        }
    }
}

/** The view model's states as composable state. */
@Composable
internal fun <S> StateFlow<S>.collectAsStateValue() = collectAsState()
