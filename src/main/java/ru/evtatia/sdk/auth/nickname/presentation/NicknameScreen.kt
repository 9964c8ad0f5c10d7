/*
 * Renders the nickname entry screen: a scaffold with a back-only top bar and a notice host wraps a
 * scrollable title and text field, with an action button fixed below them. NicknameScreen collects
 * notice requests from the given flow and shows each one through a notice state bound to the
 * snackbar host that the scaffold displays. ContentState keeps its own copy of the typed text,
 * seeded from the incoming Content, and forwards each accepted edit to onNicknameChanged. Whether
 * the button is enabled or loading, and whether the field is enabled, comes from the Content
 * passed in, not from the local text.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeState
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors

/**
 * Inclusive upper bound on the input length; an edit that would make the text 101 characters long
 * is dropped whole, so the field keeps its previous value.
 */
private const val NICKNAME_MAX_LENGTH = 100

@Composable
private fun ContentState(
    content: NicknameUiState.Content,
    title: String,
    onNicknameChanged: (String) -> Unit,
    onActionClick: () -> Unit,
) {
    // Local text is seeded from content.nickname only on first composition; remember has no key,
    // so later values of content.nickname do not overwrite what the field shows.
    var nickname by remember {
        mutableStateOf(content.nickname)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this inner column all the height left over after the button, so the
        // title and field scroll while the button stays at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = ThemeAccessors.currentDimens().spaceM)
                    .testTag(NicknameScreenTestTags.TITLE_TEXT),
                text = title,
                style = ThemeAccessors.currentTypography().title,
            )
            // The field is disabled whenever content.isProgress is true, so the text cannot change
            // while progress is shown.
            TextInputView(
                modifier = Modifier
                    .padding(
                        start = ThemeAccessors.currentDimens().spaceM,
                        top = ThemeAccessors.currentDimens().spaceXL,
                        end = ThemeAccessors.currentDimens().spaceM
                    )
                    .testTag(NicknameScreenTestTags.NICKNAME_INPUT),
                label = stringResource(id = R.string.auth_nickname_input_label),
                value = nickname,
                onValueChange = {
                    if (it.length <= NICKNAME_MAX_LENGTH) {
                        // Only accepted edits update the local text and reach the caller; pasting
                        // text that would make the value 150 characters long leaves both
                        // unchanged.
                        nickname = it
                        onNicknameChanged(it)
                    }
                },
                enabled = !content.isProgress
            )
        }
        // Enablement reads content.nickname from the caller's state rather than the local text, so
        // the button is enabled only once the Content passed in carries a non-empty nickname.
        InverseButton(
            modifier = Modifier
                .padding(
                    start = ThemeAccessors.currentDimens().spaceM,
                    top = ThemeAccessors.currentDimens().spaceL,
                    end = ThemeAccessors.currentDimens().spaceM,
                    bottom = ThemeAccessors.currentDimens().spaceM
                )
                .fillMaxWidth()
                .testTag(NicknameScreenTestTags.SUBMIT_BUTTON),
            text = stringResource(id = R.string.auth_nickname_action_text),
            onClick = onActionClick,
            enabled = content.nickname.isNotEmpty(),
            isLoading = content.isProgress,
        )
    }
}

@Composable
fun NicknameScreen(
    state: NicknameUiState.Content,
    notices: Flow<NoticeRequest>,
    title: String,
    onNicknameChanged: (String) -> Unit,
    onActionClick: () -> Unit,
    onBack: () -> Unit,
) {
    // A single host state is remembered and shared by the notice state and NoticeHost, so requests
    // shown through noticeState appear in this scaffold's snackbar slot.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeState = rememberNoticeState(snackbarHostState)
    // Keyed on the flow instance: passing a different flow cancels the old collection and starts a
    // new one, and collection stops when the screen leaves composition.
    LaunchedEffect(notices) {
        notices.collect { request ->
            request.showNotice(noticeState)
        }
    }
    // safeDrawingPadding keeps the scaffold clear of system bars and cutouts; the inner padding
    // values then place the content below the top bar.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = "",
                onBackClick = onBack,
            )
        },
        snackbarHost = {
            NoticeHost(
                hostState = snackbarHostState,
                noticeService = noticeState
            )
        },
        backgroundColor = ThemeAccessors.currentColors().background
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            ContentState(
                content = state,
                title = title,
                onNicknameChanged = onNicknameChanged,
                onActionClick = onActionClick,
            )
        }
    }
}
