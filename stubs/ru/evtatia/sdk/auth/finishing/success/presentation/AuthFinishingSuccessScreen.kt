/*
 * Stand-in for the sign-in SDK's finishing screen (not available), written from its controller
 * and preview: the application's access request with allow / deny, progress, and the two error
 * states with their retries. Notices from the flow are shown in the screen's snackbar host.
 */
package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import effects.CollectEvents
import kotlinx.coroutines.flow.Flow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.compose.ProgressIndicator
import ru.evtatia.sdk.guiCompose.theme.ThemeValues
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButton
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
fun AuthFinishingSuccessScreen(
    uiState: AuthFinishingSuccessUiState,
    effectFlow: Flow<NoticeRequest>,
    onFinish: () -> Unit,
    onRetryAcquire: () -> Unit,
    onError: () -> Unit,
    onExit: () -> Unit,
    onBackClick: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    CollectEvents(effectFlow) { notice -> notice.showNotice(noticeService) }
    val dimens = ThemeValues.dimens
    Scaffold(
        topBar = {
            TitledTopBarWithDefaults(icon = painterResource(R.drawable.ic_close_m), onBack = onBackClick)
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(innerPadding).padding(dimens.spaceM),
            verticalArrangement = Arrangement.spacedBy(dimens.spaceS),
        ) {
            when (uiState) {
                AuthFinishingSuccessUiState.Progress -> ProgressIndicator(isVisible = true)
                is AuthFinishingSuccessUiState.Content -> {
                    Text(stringResource(R.string.auth_allow_access_title), style = ThemeValues.typography.title)
                    Text(
                        stringResource(R.string.auth_allow_access_subtitle, uiState.applicationInfo.title),
                        style = ThemeValues.typography.body
                    )
                    uiState.applicationInfo.scopes.flatMap { it.elements }.forEach {
                        Text(it, style = ThemeValues.typography.body)
                    }
                    InverseButton(
                        text = stringResource(R.string.auth_allow_access_positive_action),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onFinish
                    )
                    SecondaryButton(
                        text = stringResource(R.string.auth_allow_access_negative_action),
                        modifier = Modifier.fillMaxWidth(),
                        onClick = onExit
                    )
                }
                is AuthFinishingSuccessUiState.Error -> EmptyStateLayout(
                    icon = painterResource(R.drawable.ic_close_m),
                    title = stringResource(R.string.auth_finishing_failure_title),
                    subTitle = uiState.failure,
                    buttonTitle = stringResource(R.string.auth_action_try_again),
                    onButtonClick = if (uiState is AuthFinishingSuccessUiState.Error.ErrorAccount) onError else onRetryAcquire
                )
            }
        }
    }
}
