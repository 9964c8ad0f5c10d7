/*
 * Renders the email-entry step of authentication as a Compose screen: a top bar with a back
 * action, a scrollable title and email field, and a full-width action button at the bottom. The
 * caller supplies the UI state, whose progress, error and validity flags decide whether the field
 * is editable, which error it shows, and whether the button is loading or enabled. Typed text is
 * kept in local state and also forwarded through onEmailChanged. Notices from the passed stream
 * are shown through a notice service bound to the scaffold's snackbar host. The titles and action
 * text come either from the remote config or from string resources, chosen by useRemoteTitle.
 */
package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import effects.collectNotices
import o2.t_2
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.backgroundColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.textColor
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.form.TextInputView
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
internal fun EmailEnterScreen(
    state: EmailEnterUiState.Content,
    notices: t_2<NoticeRequest>,
    config: Config,
    remoteConfig: RemoteConfig?,
    useRemoteTitle: Boolean,
    email: String? = null,
    onEmailChanged: (String) -> Unit,
    onBack: () -> Unit,
    onActionClick: () -> Unit
) {
    // Remembered so one host state survives recomposition; the notice service and NoticeHost must
    // share this same instance for notices to appear.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(hostState = snackbarHostState)
    // Keyed on noticeService so the handler keeps its identity across recompositions and is
    // rebuilt only when the service changes.
    val onNotice: suspend (NoticeRequest) -> Unit = remember(noticeService) {
        { noticeRequest ->
            noticeRequest.showNotice(noticeService)
        }
    }
    notices.collectNotices(onNotice)
    // Seeded from email only on first composition, since remember has no key; later email
    // arguments do not reset the field, which from then on owns its text.
    val inputState = remember { mutableStateOf(email.orEmpty()) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                "",
                onBack = onBack,
            )
        },
        snackbarHost = {
            NoticeHost(
                hostState = snackbarHostState,
                noticeService = noticeService
            )
        },
        backgroundColor = backgroundColor(ThemeAccessors)
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this column all height left over after the button, and
            // verticalScroll lets the title and field scroll when that height is too small.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TitleBlock(
                    config = config,
                    remoteConfig = remoteConfig,
                    useRemoteTitle = useRemoteTitle
                )

                // The same margin is used for start and end so the field is inset symmetrically.
                val margin = ThemeAccessors.dimens.spaceM
                TextInputView(
                    value = inputState.value,
                    onInputText = remember(onEmailChanged) {
                        { text: String ->
                            inputState.value = text
                            // Local state is written first so the field shows the new text even if
                            // the callback triggers no state change; keyed on onEmailChanged so a
                            // new callback gets a new lambda.
                            onEmailChanged(text)
                        }
                    },
                    modifier = Modifier
                        .padding(
                            start = margin,
                            top = ThemeAccessors.dimens.spaceM,
                            end = margin
                        ),
                    label = stringResource(R.string.auth_email_enter_input_label),
                    hint = stringResource(R.string.auth_email_enter_input_hint),
                    enabled = !state.isProgress,
                    error = state.error
                )
            }
            // The action button stays pinned below the scrollable part
            InverseButton(
                text = if (useRemoteTitle) {
                    // With remote texts selected but no remote config, this yields an empty label
                    // rather than falling back to the resource.
                    remoteConfig?.emailEnterActionText.orEmpty()
                } else {
                    stringResource(id = R.string.auth_email_enter_action_text)
                },
                modifier = Modifier
                    .padding(
                        start = ThemeAccessors.dimens.spaceM,
                        top = ThemeAccessors.dimens.spaceL,
                        end = ThemeAccessors.dimens.spaceM,
                        bottom = ThemeAccessors.dimens.spaceM
                    )
                    .fillMaxWidth(),
                isLoading = state.isProgress,
                isEnabled = state.emailIsValid,
                onClick = onActionClick
            )
        }
    }
}

/**
 * Draws the title and the explanatory subtitle, from the remote config when useRemoteTitle is
 * true, otherwise from local resources with the subtitle picked by config.emailFillingReason.
 */
@Composable
private fun TitleBlock(
    config: Config,
    remoteConfig: RemoteConfig?,
    useRemoteTitle: Boolean
) {
    // Null remote config or null remote fields give empty texts here, so both Text views still
    // take up their padding.
    if (useRemoteTitle) {
        Text(
            text = remoteConfig?.emailEnterScreenTitle.orEmpty(),
            modifier = Modifier.padding(horizontal = ThemeAccessors.dimens.spaceM),
            style = ThemeAccessors.typography.title,
        )
        Text(
            text = remoteConfig?.emailEnterScreenSubtitle.orEmpty(),
            modifier = Modifier.padding(
                start = ThemeAccessors.dimens.spaceM,
                top = ThemeAccessors.dimens.spaceL,
                end = ThemeAccessors.dimens.spaceM
            ),
            color = textColor(ThemeAccessors),
            style = ThemeAccessors.typography.body,
        )
    } else {
        Text(
            text = stringResource(R.string.auth_email_enter_screen_title),
            modifier = Modifier.padding(horizontal = ThemeAccessors.dimens.spaceM),
            style = ThemeAccessors.typography.title,
        )
        Text(
            text = when (config.emailFillingReason) {
                Config.EmailFillingReason.UPGRADE_STATUS ->
                    stringResource(id = R.string.auth_email_enter_info_upgrade_status_reason)

                Config.EmailFillingReason.STATEMENTS ->
                    stringResource(id = R.string.auth_email_enter_info_statements_reason)

                // A missing reason is not an error; it shows the generic other-reason text.
                null -> stringResource(id = R.string.auth_email_enter_info_other_reason)
            },
            modifier = Modifier.padding(
                start = ThemeAccessors.dimens.spaceM,
                top = ThemeAccessors.dimens.spaceL,
                end = ThemeAccessors.dimens.spaceM
            ),
            color = textColor(ThemeAccessors),
            style = ThemeAccessors.typography.body,
        )
    }
}
