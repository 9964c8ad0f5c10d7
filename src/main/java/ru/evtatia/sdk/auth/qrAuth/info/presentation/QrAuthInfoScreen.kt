/*
 * Renders the QR sign-in confirmation screen for the state it is given: a spinner, the sign-in
 * details with accept and deny buttons, or one of two retry layouts. The caller owns the state and
 * the callbacks, and this code only sends clicks back out. onAcceptClick serves both the accept
 * button and the retry after a failed accept, while onLoadInfoClick serves the retry after a
 * failed info load. Notices from the EventFlow go to a notice service that is bound to a
 * remembered snackbar host state, and the Scaffold's NoticeHost displays them. A non-null config
 * may replace the logo and title, and resource defaults are used otherwise.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import effects.CollectEvents
import flow.EventFlow
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.screenBackgroundColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.subtitleTextColor
import ru.evtatia.sdk.auth.ui.compose.ProgressIndicator
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButton
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

/**
 * QR authentication info screen composable
 */
@Composable
fun QrAuthInfoScreen(
    state: QrAuthInfoUiState,
    notices: EventFlow,
    config: QrAuthConfig?,
    onBack: () -> Unit,
    onAcceptClick: () -> Unit,
    onDenyClick: () -> Unit,
    onLoadInfoClick: () -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so the notice service and
    // NoticeHost below keep sharing the same host instead of each recomposition creating a new
    // one.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each collected notice is handed the service and decides for itself how it is shown, so this
    // screen needs no knowledge of the notice kinds.
    CollectEvents(notices) { notice -> notice.showNotice(noticeService) }

    // safeDrawingPadding keeps the screen clear of system bars and cutouts, and the Scaffold's
    // innerPadding then also keeps the body below the top bar.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = "", // Пустой заголовок
                icon = painterResource(R.drawable.ic_close_m),
                onBack = onBack,
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = ThemeAccessors.screenBackgroundColor(),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Exactly one layout fills the column, and each branch receives only the callback it
            // can fire. In Progress the only action is the top bar's close button, which calls
            // onBack.
            when (state) {
                is QrAuthInfoUiState.Progress -> ProgressState()
                is QrAuthInfoUiState.Content -> ContentState(state, config, onAcceptClick, onDenyClick)
                is QrAuthInfoUiState.ErrorInfo -> ErrorInfoState(state, onLoadInfoClick)
                is QrAuthInfoUiState.ErrorAccept -> ErrorAcceptState(state, onAcceptClick)
            }
        }
    }
}

@Composable
private fun ProgressState() {
    // Visibility is fixed to true because this composable is only called in the Progress state.
    // The spinner goes away when the state changes to another branch.
    ProgressIndicator(isVisible = true)
}

/**
 * The ColumnScope receiver lets the Box use weight(1f), so it takes whatever height the two
 * buttons leave free. For example, on a 700 dp body with 120 dp of buttons, the Box gets 580 dp
 * and the buttons sit at the bottom.
 */
@Composable
private fun ColumnScope.ContentState(
    content: QrAuthInfoUiState.Content,
    config: QrAuthConfig?,
    onAcceptClick: () -> Unit,
    onDenyClick: () -> Unit,
) {
    // Верхняя часть с информацией - занимает доступное пространство и центрирует содержимое
    Box(
        modifier = Modifier.weight(1f),
        contentAlignment = Alignment.Center
    ) {
        // This column is only as tall as its content, so the Box's Center alignment centers the
        // logo, title and subtitle vertically as one block, and each child centers itself
        // horizontally through align.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Логотип приложения
            Image(
                painter = painterResource(config?.authQrInfoLogo ?: R.drawable.ic_yoo_logo_round),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = ThemeAccessors.currentDimens.spacingLarge)
                    .width(ThemeAccessors.currentDimens.logoSize)
            )

            // Заголовок
            Text(
                text = config?.authQrInfoTitle ?: stringResource(R.string.auth_qr_info_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = ThemeAccessors.currentDimens.spacingRegular,
                        start = ThemeAccessors.currentDimens.spacingMedium,
                        end = ThemeAccessors.currentDimens.spacingMedium,
                    ),
                textAlign = TextAlign.Center,
                style = ThemeAccessors.currentTypography.titleStyle,
            )

            // Описание с информацией об устройстве/приложении
            Text(
                text = stringResource(R.string.auth_qr_info_subtitle, content.info),
                modifier = Modifier
                    .testTag("QrAuthInfoScreenTestTags.deviceInfo")
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = ThemeAccessors.currentDimens.spacingRegular,
                        start = ThemeAccessors.currentDimens.spacingSmall,
                        end = ThemeAccessors.currentDimens.spacingSmall,
                    ),
                textAlign = TextAlign.Center,
                style = ThemeAccessors.currentTypography.subtitleStyle.copy(
                    color = ThemeAccessors.subtitleTextColor()
                )
            )
        }
    }

    // Кнопка "Подтвердить" (прижата к низу)
    InverseButton(
        text = stringResource(R.string.auth_qr_info_accept),
        modifier = Modifier
            .padding(
                start = ThemeAccessors.currentDimens.spacingRegular,
                end = ThemeAccessors.currentDimens.spacingRegular,
                bottom = ThemeAccessors.currentDimens.spacingRegular,
            )
            .fillMaxWidth(),
        onClick = onAcceptClick
    )

    // Кнопка "Отклонить" (прижата к низу)
    SecondaryButton(
        text = stringResource(R.string.auth_qr_info_deny),
        modifier = Modifier
            .padding(
                start = ThemeAccessors.currentDimens.spacingRegular,
                end = ThemeAccessors.currentDimens.spacingRegular,
                bottom = ThemeAccessors.currentDimens.spacingRegular,
            )
            .fillMaxWidth(),
        onClick = onDenyClick
    )
}

/**
 * Shown when loading the sign-in info failed. The failure text is displayed as given, and the
 * retry button reloads the info through onLoadInfoClick.
 */
@Composable
private fun ErrorInfoState(error: QrAuthInfoUiState.ErrorInfo, onLoadInfoClick: () -> Unit) {
    // fillMaxSize takes all the space under the top bar, so the empty-state layout is centered on
    // the whole body.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        EmptyStateLayout(
            icon = painterResource(R.drawable.ic_close_m),
            title = stringResource(R.string.auth_qr_failure_title_fail),
            subTitle = error.failure,
            buttonTitle = stringResource(R.string.auth_action_try_again),
            onButtonClick = onLoadInfoClick
        )
    }
}

/**
 * Uses the same layout as ErrorInfoState, but its retry calls onAcceptClick, so it repeats the
 * confirmation instead of reloading the info.
 */
@Composable
private fun ErrorAcceptState(error: QrAuthInfoUiState.ErrorAccept, onAcceptClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        EmptyStateLayout(
            icon = painterResource(R.drawable.ic_close_m),
            title = stringResource(R.string.auth_qr_failure_title_fail),
            subTitle = error.failure,
            buttonTitle = stringResource(R.string.auth_action_try_again),
            onButtonClick = onAcceptClick
        )
    }
}
