/*
 * Renders a success confirmation with a close icon in the top bar and a full-width button at the
 * bottom. Both call the same onBack, so leaving is the only action the screen offers. Notices
 * passed in are shown in the scaffold's snackbar slot. That slot shares one remembered host state
 * with the notice service. The subtitle comes from config when one is set, otherwise from string
 * resources.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import f3.m0
import o2.t_2
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarWithDefaults

@Composable
fun QrAuthSuccessScreen(
    notices: t_2<NoticeRequest>,
    config: QrAuthConfig?,
    onBack: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions. The same instance is handed to
    // the notice service and to NoticeHost in snackbarHost, tying the two together.
    val scaffoldState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(scaffoldState)
    // Every notice coming from the flow is shown through the screen's notice service
    m0(notices) { notice -> notice.show(noticeService) }

    // The padding the Scaffold supplies for its top bar is applied to the outer column, so the
    // content starts below the bar rather than under it.
    Scaffold(
        topBar = {
            TopBarWithDefaults(
                title = "",
                icon = painterResource(R.drawable.ic_close_m),
                onClick = onBack
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives this block all the height left after the button is measured,
                // which pushes the button down to the bottom edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The default subtitle resource is used when config is null or its
                    // authQrSuccessSubtitle is null. For example, the preview passes null and so
                    // shows the resource text.
                    EmptyStateLayout(
                        modifier = Modifier.fillMaxSize(),
                        image = painterResource(R.drawable.ic_apply_m),
                        title = stringResource(R.string.auth_qr_success_title),
                        subtitle = config?.authQrSuccessSubtitle
                            ?: stringResource(R.string.auth_qr_success_subtitle)
                    )
                }
                // Padded on start, end and bottom only, so it sits directly beneath the weighted
                // block above.
                InverseButton(
                    text = stringResource(R.string.auth_qr_success_ok),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.spaceM,
                            end = AppTheme.dimens.spaceM,
                            bottom = AppTheme.dimens.spaceM
                        ),
                    onClick = onBack
                )
            }
        },
        snackbarHost = {
            NoticeHost(scaffoldState, noticeService)
        },
        backgroundColor = AppTheme.colors.background
    )
}
