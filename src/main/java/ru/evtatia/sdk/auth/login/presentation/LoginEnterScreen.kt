/*
 * Renders the login entry screen as a stateless view: the caller supplies the content state, a
 * flow of notices and three callbacks. Notices from the flow are shown in the Scaffold's snackbar
 * host. Each keystroke goes to a local text state and to onLoginChanged, so the caller can send
 * back updated content. That content drives the field's disabled state and the action button.
 */
package ru.evtatia.sdk.auth.login.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import events.CollectFlowEffect
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.ColorProvider
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButton
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHosts
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
fun LoginEnterScreen(
    content: LoginEnterUiState.Content,
    notices: Flow<NoticeRequest>,
    onBack: () -> Unit,
    onLoginChanged: (String) -> Unit,
    onActionClick: () -> Unit
) {

    // Remembered so the same host state outlives recompositions, because both the notice service
    // below and the Scaffold's snackbarHost must use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Built on the same snackbarHostState that NoticeHost gets, so notices shown through this
    // service appear in that host.
    val service = NoticeHosts.rememberNoticeService(snackbarHostState)

    // Each NoticeRequest emitted by the caller shows itself through the service; the screen does
    // not inspect the request.
    CollectFlowEffect(notices) { noticeRequest ->
        noticeRequest.showNotice(service)
    }

    // Seeded from content.login only on first composition, because remember has no key. Later
    // changes to content.login do not overwrite what the user typed.
    var input by remember { mutableStateOf(content.login) }

    // imePadding shrinks the Scaffold while the soft keyboard is open, so the bottom button stays
    // above the keyboard.
    Scaffold(
        modifier = Modifier.imePadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = stringResource(R.string.auth_login_enter_screen_title),
                onBackClick = onBack,
            )
        },
        snackbarHost = { NoticeHosts.NoticeHost(snackbarHostState, service) },
        backgroundColor = ColorProvider.backgroundColor(ThemeAccessors.instance),
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f, true) makes this column take all height left after the button, which pins
            // the button to the bottom. The scroll keeps the field reachable when the keyboard
            // leaves little room.
            Column(
                modifier = Modifier
                    .weight(1f, true)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // onValueChange updates the local text first so the field redraws at once, then
                // reports the text upward. The field is disabled while a request is in progress,
                // and it opens a numeric keyboard.
                TextInputView(
                    value = input,
                    onValueChange = {
                        input = it
                        onLoginChanged(it)
                    },
                    modifier = Modifier.padding(
                        start = ThemeAccessors.dimensions().spaceM,
                        end = ThemeAccessors.dimensions().spaceM,
                    ),
                    label = stringResource(id = R.string.auth_login_enter_input_label),
                    enabled = !content.isProgress,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }

            // Enabled follows content.login rather than the local input, so it only turns on after
            // the caller passes the typed text back. For example, login "" disables it and "7"
            // enables it. While isProgress is true, it shows its loading state.
            SecondaryButton(
                text = stringResource(R.string.auth_login_enter_action_text),
                modifier = Modifier
                    .padding(
                        start = ThemeAccessors.dimensions().spaceM,
                        top = ThemeAccessors.dimensions().spaceL,
                        end = ThemeAccessors.dimensions().spaceM,
                        bottom = ThemeAccessors.dimensions().spaceM,
                    )
                    .fillMaxWidth(),
                loading = content.isProgress,
                enabled = content.login.isNotEmpty(),
                action = onActionClick,
            )
        }
    }
}
