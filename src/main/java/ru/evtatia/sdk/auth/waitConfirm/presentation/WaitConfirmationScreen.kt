/*
 * Shows a modal bottom sheet asking the user to wait for confirmation, with a title, an
 * explanation, a live countdown to the state's estimation and an OK button. A
 * CountDownTimerManager remembered per estimation passes each tick to onTimerTick, which formats
 * the remaining time into a string state that the timer text reads. When the countdown finishes,
 * it invokes onDismiss, the same callback wired to the button and to the sheet's own dismissal.
 * Incoming notices are collected and shown through a notice service bound to a snackbar host
 * placed inside the sheet.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import compose.collectAsEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.utils.CountDownTimerManager
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WaitConfirmationScreen(
    state: WaitConfirmationUiState.Content,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    notices: Flow<Notice> = emptyFlow()
) {

    // Captured during composition so the tick callback, which runs outside composition, can still
    // resolve and format strings.
    val context = LocalContext.current
    // Notices are shown inside the sheet, which draws over the screen's own snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }
    // Bound to the local host state, so whatever showNotice sends is rendered by the NoticeHost at
    // the bottom of the sheet.
    val noticeService = rememberNoticeService(snackbarHostState)
    // Each emitted notice is shown through the service, and the default empty flow means nothing
    // is ever shown.
    collectAsEffect(notices) { it.showNotice(noticeService) }
    // Starts empty, so the timer line is formatted with an empty argument until the first tick
    // arrives.
    val timer = remember { mutableStateOf("") }

    // Keyed on the estimation, so a new target builds a new manager while the same target reuses
    // one across recompositions. startTimerIfNeed is called on every recomposition.
    remember(state.estimation) { CountDownTimerManager(
        timerTickCallback = { millisUntilFinished ->
            onTimerTick(context, timer, millisUntilFinished)
        },
        timerFinishCallback = onDismiss
    ) }.startTimerIfNeed(targetTime = state.estimation)

    // The button and the notice host follow the Column inside the same sheet content, so they
    // stack below the texts.
    YmModalBottomSheet(sheetState, null, onDismiss) {
        Column(
            modifier = Modifier.padding(ThemeAccessors.currentDimens().e),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.auth_wait_confirmation_title),
                style = ThemeAccessors.currentTypography().f,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                stringResource(R.string.auth_wait_confirmation_content),
                style = ThemeAccessors.currentTypography().k,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ThemeAccessors.currentDimens().e),
            )
            Text(
                stringResource(R.string.auth_wait_confirmation_timer, timer.value),
                style = ThemeAccessors.currentTypography().k,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ThemeAccessors.currentDimens().j),
            )
        }
        ButtonComposables.InverseButton(
            stringResource(R.string.auth_wait_confirmation_ok),
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeAccessors.currentDimens().e,
                    end = ThemeAccessors.currentDimens().e,
                    bottom = ThemeAccessors.currentDimens().e
                )
        )
        NoticeHost(hostState = snackbarHostState, noticeService = noticeService)
    }
}

/**
 * Splits the remaining time into whole minutes and seconds, with the leftover milliseconds
 * truncated. For example, 125000 ms gives 125 s, which becomes 2 min 5 s and uses the
 * minutes-and-seconds format. 45000 ms gives 0 min 45 s and uses the seconds-only format, and 999
 * ms gives "0" seconds.
 */
private fun onTimerTick(
    context: Context,
    timer: MutableState<String>,
    millisUntilFinished: Long
) {
    val minutes = ((millisUntilFinished / 1000) / ONE_MINUTE_S).toLong()
    val seconds = ((millisUntilFinished / 1000) % ONE_MINUTE_S).toLong()
    val text = if (minutes == 0L) context.getString(
        R.string.auth_wait_confirmation_timer_seconds, seconds
    )
    else context.getString(
        R.string.auth_wait_confirmation_timer_minutes_seconds,
        minutes,
        seconds
    )
    timer.value = text
}

/**
 * Seconds per minute, used as both the divisor and the modulus when splitting the remaining
 * seconds.
 */
private const val ONE_MINUTE_S = 60
private const val ONE_SECOND_MS = 1000
