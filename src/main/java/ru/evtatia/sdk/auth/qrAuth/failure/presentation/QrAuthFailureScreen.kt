/*
 * Draws the QR-auth failure screen: a scaffold with a close-icon top bar, a snackbar host for
 * notices, and a centered empty-state block whose title and description depend on the failure in
 * the UI state. Incoming notices are shown through a notice service that shares one snackbar host
 * state with the scaffold's host. The close icon calls onBack and the empty-state button calls
 * onRetryScan.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import effects.CollectEffects

import kotlinx.coroutines.flow.Flow

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLayout
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TitledTopBarWithDefaults

@Composable
fun QrAuthFailureScreen(
    content: QrAuthFailureUiState.Content,
    notices: Flow<Notice>,
    onBack: () -> Unit,
    onRetryScan: () -> Unit,
) {
    // remember keeps one host state across recompositions, so a queued snackbar is not dropped
    // when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The service and NoticeHost below get this same host state; otherwise notices would be queued
    // where nothing shows them.
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each notice from the flow is passed to its own showNotice together with the service.
    CollectEffects(notices) { notice -> notice.showNotice(noticeService) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TitledTopBarWithDefaults(
                title = "",
                navigationIcon = painterResource(R.drawable.ic_close_m),
                onLeadingIconPress = onBack
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = ThemeAccessors.instance.currentColors.background
    ) { paddings ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fills the padded column and centers the empty state in both directions.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                val failureTitle = mapFailureTitle(failure = content.failure)
                val failureSubtitle = mapFailureSubtitle(failure = content.failure)

                EmptyStateLayout(
                    iconPainter = painterResource(R.drawable.ic_close_m),
                    titleText = failureTitle,
                    descriptionText = failureSubtitle,
                    buttonTitle = stringResource(R.string.auth_qr_failure_rescan),
                    buttonOnClickListener = onRetryScan,
                )
            }
        }
    }
}

/**
 * A null failure gives the canceled title, a RulesViolationFailure gives the time-out title, and
 * any other Failure gives the generic fail title.
 */
@Composable
private fun mapFailureTitle(failure: Failure?) = if (failure == null) {
    stringResource(R.string.auth_qr_failure_title_canceled)
} else {
    when (failure) {
        is RulesViolationFailure -> stringResource(R.string.auth_qr_failure_title_time_out)
        else -> stringResource(R.string.auth_qr_failure_title_fail)
    }
}

/**
 * The null case and RulesViolationFailure share the refresh subtitle; only other failures get the
 * fail subtitle.
 */
@Composable
private fun mapFailureSubtitle(failure: Failure?) = if (failure == null) {
    stringResource(R.string.auth_qr_failure_subtitle_refresh)
} else {
    when (failure) {
        is RulesViolationFailure -> stringResource(R.string.auth_qr_failure_subtitle_refresh)
        else -> stringResource(R.string.auth_qr_failure_subtitle_fail)
    }
}
