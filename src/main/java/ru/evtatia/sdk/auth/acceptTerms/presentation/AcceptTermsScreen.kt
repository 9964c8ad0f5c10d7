/*
 * Renders the terms-acceptance screen from a progress flag and a Config. It shows a top bar with a
 * close icon that calls onBack, a scrollable block with title, HTML description and an optional
 * SDK version, and a full-width action button kept below that block. All screen texts come from
 * config.remoteConfig and become empty strings when it is null. Notices arrive on the notices flow
 * and are shown through a notice service that shares the Scaffold's snackbar host state.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import effects.CollectFlowEffect

import kotlinx.coroutines.flow.Flow

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show
import ru.evtatia.sdk.guiCompose.views.text.HtmlText
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
fun AcceptTermsScreen(
    state: AcceptTermsUiState.Content,
    notices: Flow<Notice>,
    config: Config,
    onBack: () -> Unit,
    onActionClick: () -> Unit,
) {
    // Nullable, so each text read from it below goes through orEmpty(), and a missing remote
    // config renders blank text instead of failing.
    val remoteConfig = config.remoteConfig
    // Remembered so the same host state survives recomposition; both the notice service and
    // NoticeHost in the Scaffold use this instance, so notices and the snackbar host stay in sync.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    // Keyed on noticeService, so the suspend callback is rebuilt only when the service changes and
    // CollectFlowEffect gets a stable lambda between recompositions.
    val onNotice = remember<suspend (Notice) -> Unit>(noticeService) {
        { notice -> notice.show(noticeService) }
    }

    // Passes every Notice from the flow to onNotice, which shows it through the notice service for
    // as long as this screen is in composition.
    CollectFlowEffect(notices, onNotice)

    // safeDrawingPadding keeps the bar and content clear of system bars and cutouts; the top bar
    // title is left empty.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = "",
                startButtonIcon = painterResource(id = R.drawable.ic_close_m),
                onStartButtonClick = onBack
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = YooTheme.colors.background,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this scrolling column all height the button does not use, so long
            // descriptions scroll while the button stays visible at the bottom.
            Column(
                modifier = Modifier.weight(1f, fill = true).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = remoteConfig?.acceptTermsScreenTitle.orEmpty(),
                    modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM),
                    style = YooTheme.typography.title
                )
                HtmlText(
                    modifier = Modifier.padding(
                        start = YooTheme.dimens.spaceM,
                        top = YooTheme.dimens.spaceM,
                        end = YooTheme.dimens.spaceM
                    ),
                    text = remoteConfig?.acceptTermsScreenDescription.orEmpty(),
                    style = YooTheme.typography.body.copy(color = YooTheme.colors.text.primary)
                )
                // The version caption is drawn only when partnerCardsSdkVersion is non-null; its
                // value fills the format argument of auth_sdk_version.
                config.partnerCardsSdkVersion?.let {
                    Text(
                        text = stringResource(R.string.auth_sdk_version, it),
                        modifier = Modifier.padding(
                            start = YooTheme.dimens.spaceM,
                            top = YooTheme.dimens.spaceS,
                            end = YooTheme.dimens.spaceM
                        ),
                        color = YooTheme.colors.text.secondary,
                        style = YooTheme.typography.caption
                    )
                }
            }

            // The label comes from remote config, clicks go straight to onActionClick, and
            // state.isProgress controls the button's progress display.
            InverseButton(
                text = remoteConfig?.acceptTermsScreenActionText.orEmpty(),
                modifier = Modifier.padding(
                    top = YooTheme.dimens.spaceL,
                    start = YooTheme.dimens.spaceM,
                    end = YooTheme.dimens.spaceM,
                    bottom = YooTheme.dimens.spaceM
                ).fillMaxWidth(),
                isProgress = state.isProgress,
                onClick = onActionClick,
            )
        }
    }
}
