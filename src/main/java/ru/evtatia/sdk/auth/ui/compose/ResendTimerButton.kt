/*
 * Shows a clickable text that stays inactive, with a countdown, until availableFrom has passed. A
 * CountDownTimerManager pushes time ticks and a finish signal into two remembered states. On each
 * recomposition the label, click enablement and colour are derived from those states together with
 * the caller's enabled flag.
 */
package ru.evtatia.sdk.auth.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.utils.CountDownTimerManager
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors

/**
 * The button that counts down the time until resend becomes available
 *
 * @param modifier
 * @param availableTextRes used when resend is available
 * @param textRes used while counting down, formatted with the remaining time
 * @param availableFrom time from which resend is available
 * @param enabled resend is enabled
 * @param onClick resend is clicked
 */
@Composable
fun ResendTimerButton(
    modifier: Modifier,
    @StringRes availableTextRes: Int,
    @StringRes textRes: Int,
    availableFrom: OffsetDateTime,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The formatter is rebuilt on every recomposition. Pinning it to UTC makes a millisecond count
    // print as minutes and seconds: 65000 gives "01:05".
    val format = SimpleDateFormat("mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    // Starts empty, so until the first tick textRes is formatted with an empty string.
    val countdownState = remember { mutableStateOf("") }
    val isResendAvailableState = remember { mutableStateOf(false) }

    // The manager captures this lambda only when it is created, so ticks go through the formatter
    // from that composition.
    val onTick: (Long) -> Unit = { time ->
        countdownState.value = format.format(Date(time))
    }
    val onFinished: () -> Unit = { isResendAvailableState.value = true }
    // Keyed on availableFrom: a new deadline creates a new manager with fresh callbacks; otherwise
    // the same instance survives recompositions.
    val countDownTimerManager = remember(availableFrom) { CountDownTimerManager(onTick, onFinished) }
    // Runs on every recomposition, not only when the manager is created.
    countDownTimerManager.startTimerIfNeed(availableFrom)
    // Recomputed from the clock on every recomposition, so availability is correct even if
    // onFinished has not fired yet. A deadline exactly equal to now still counts as unavailable.
    isResendAvailableState.value = availableFrom.isBefore(OffsetDateTime.now())

    val text = if (isResendAvailableState.value) {
        stringResource(availableTextRes)
    } else {
        stringResource(textRes, countdownState.value)
    }

    // Click enablement and the accent colour use the same condition, so the text is only
    // highlighted when tapping it would call onClick.
    Text(
        modifier = modifier
            .clip(RoundedCornerShape(ThemeAccessors.currentDimens.cornerRadius))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = isResendAvailableState.value && enabled,
                onClick = onClick
            )
            .padding(
                horizontal = ThemeAccessors.currentDimens.horizontalSpace,
                vertical = ThemeAccessors.currentDimens.verticalSpace
            ),
        text = text,
        color = if (isResendAvailableState.value && enabled) {
            ThemeAccessors.currentColors.theme.accent.text
        } else {
            ThemeAccessors.currentColors.type.disabled
        },
        textAlign = TextAlign.Center,
        style = ThemeAccessors.currentTypography.bodyMedium
    )
}
