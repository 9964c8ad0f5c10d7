/*
 * Shows a modal bottom sheet with an explanation text and a support button. Tapping the button
 * dismisses the sheet first and then tries to open a feedback form URL through an ACTION_VIEW
 * intent. If no activity can handle that intent, an error string is emitted into the notices
 * object instead of crashing. The preview keeps a local flag that composes the sheet only while it
 * is true. Its dismiss callback passes the flag reset as the trailing lambda of hide, along with a
 * coroutine scope.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets

import A0.a_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import f3.b
import o2.i_2
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.baseHost
import ru.evtatia.sdk.auth.acceptTerms.presentation.backgroundColor
import ru.evtatia.sdk.auth.acceptTerms.presentation.textColor
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeValues as ThemeAccessors
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.YmModalBottomSheet
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.hide
import ru.evtatia.sdk.guiCompose.views.buttons.InverseButton

/**
 * The caller owns sheetState and decides whether this is composed. onDismiss is handed both to the
 * sheet itself and to the button handler, so either path closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun EmailTechnicalSupportBottomSheet(
    data: EmailTechnicalSupportBottomSheetData,
    sheetState: SheetState,
    notices: i_2<ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest>,
    onDismiss: () -> Unit,
) {
    // The click handler later needs this context for startActivity and getString.
    val context = LocalContext.current

    YmModalBottomSheet(sheetState, null, onDismiss) {
        // The explanation gets theme spacing on all four sides, so it also sets the gap above the
        // button.
        Text(
            text = data.explanationText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeAccessors.currentDimens.spacing,
                    top = ThemeAccessors.currentDimens.spacing,
                    end = ThemeAccessors.currentDimens.spacing,
                    bottom = ThemeAccessors.currentDimens.spacing,
                ),
            style = ThemeAccessors.currentTypography.body.copy(
                color = ThemeAccessors.textColor()
            )
        )

        // Top padding is left out here because the text's bottom padding already separates them.
        // The click lambda is remembered under onDismiss, context and notices, so it is rebuilt
        // only when one of those changes.
        InverseButton(
            text = stringResource(R.string.auth_email_confirm_support_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ThemeAccessors.currentDimens.spacing,
                    end = ThemeAccessors.currentDimens.spacing,
                    bottom = ThemeAccessors.currentDimens.spacing,
                ),
            onClick = remember(onDismiss, context, notices) { { openFeedbackUrl(onDismiss, context, notices) } },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
private fun EmailTechnicalSupportBottomSheetPreview() {
    // While this is false the sheet is not in composition at all.
    var shouldShowBottomSheet by remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    val notices: i_2<ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest> = remember { b.a(0, 7, null) }
    AppTheme(darkTheme = false) {
        Scaffold { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(
                        color = ThemeAccessors.backgroundColor(),
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                InverseButton(
                    text = "Показать штору",
                    onClick = remember { { shouldShowBottomSheet = true } },
                )
            }
        }

        // Clearing the flag removes the sheet; the reset is passed to hide instead of being done
        // directly.
        if (shouldShowBottomSheet) {
            EmailTechnicalSupportBottomSheet(
                data = EmailTechnicalSupportBottomSheetData(
                    explanationText = stringResource(id = R.string.auth_password_recovery_dialog_title),
                ),
                sheetState = sheetState,
                notices = notices,
                onDismiss = remember(sheetState, coroutineScope) {
                    { sheetState.hide(coroutineScope) { shouldShowBottomSheet = false } }
                },
            )
        }
    }
}

/**
 * Built once, when the file's properties are initialised, from baseHost with a forms subdomain
 * prefix.
 */
private val FEEDBACK_URL: String = "https://forms.$baseHost/form/novyj-centr-avtorizacii-reshenie-problem"

private fun openFeedbackUrl(
    onDismiss: () -> Unit,
    context: Context,
    notices: i_2<ru.evtatia.sdk.guiCompose.views.notice.NoticeRequest>,
) {
    // Dismissal happens before the launch, so the sheet closes even if no browser is found.
    onDismiss()
    // Only ActivityNotFoundException is caught; any other failure from startActivity still
    // propagates to the caller.
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(FEEDBACK_URL)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // No app can open the link, so report it as a notice
        notices.tryEmit(a_2.b(context.getString(R.string.auth_error_no_browser)))
    }
}
