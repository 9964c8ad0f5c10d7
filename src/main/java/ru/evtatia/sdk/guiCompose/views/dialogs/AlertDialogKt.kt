/*
 * Builds a themed Compose alert dialog: AlertDialog sizes itself from the screen width, shows an
 * optional title and message, and puts up to two action buttons in an end-aligned row, each drawn
 * through AlertDialogButton. Every button click runs the caller's action and then
 * onDismissRequest, so closing the dialog after an action goes through that one callback. Colours,
 * dimensions and text styles are read from the current theme on each composition.
 */
package ru.evtatia.sdk.guiCompose.views.dialogs

import ru.evtatia.sdk.guiCompose.theme.text
import ru.evtatia.sdk.guiCompose.theme.dialogMessage
import ru.evtatia.sdk.guiCompose.theme.dialogTitle
import ru.evtatia.sdk.guiCompose.theme.dialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.ThemeAccessors
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables.TextButton
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonComposables.ThemedButton

/**
 * Picks the button style from the flag: true draws a TextButton, false draws a ThemedButton. Both
 * branches get the same test tag, text and click handler.
 */
@Composable
fun AlertDialogButton(
    text: String,
    testTag: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The flag only chooses which composable is drawn; the ThemedButton branch is passed enabled =
    // true, so it still reacts to clicks.
    when {
        enabled -> TextButton(
            modifier = Modifier.testTag(testTag),
            text = text,
            onClick = onClick
        )

        else -> ThemedButton(
            modifier = Modifier.testTag(testTag),
            enabled = true,
            text = text,
            onClick = onClick
        )
    }
}

/**
 * Renders only the parts whose text is non-empty: title, message, negative and positive buttons. A
 * null or empty positiveText leaves the dialog with no positive button, even though
 * onPositiveClick is required.
 */
@Composable
fun AlertDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String?,
    positiveText: String?,
    negativeText: String? = null,
    positiveEnabled: Boolean = false,
    negativeEnabled: Boolean = false,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit = {},
    onDismissRequest: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // screenWidthDp is an Int from the configuration; turning it into Dp lets it be compared
    // against dp bounds and scaled by the theme fraction.
    val screenWidth = configuration.screenWidthDp.dp
    // Fixed width on medium screens, a fraction of the screen width otherwise
    val width: Dp = when {
        // The range is 360dp inclusive up to 601dp exclusive, so 600dp gets the fixed dialogWidth.
        // A 320dp or 800dp screen instead gets its own width times dialogWidthFraction.
        screenWidth >= 360.dp && screenWidth < 601.dp -> AppTheme.dimensLocal.current.dialogWidth
        else -> screenWidth * AppTheme.dimensLocal.current.dialogWidthFraction
    }
    // Default DialogProperties keep dismissal by back press and outside tap, and both report
    // through onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties()
    ) {
        // The caller's modifier comes first, so the computed width, rounded background and padding
        // are applied after anything it sets.
        Column(
            modifier = modifier
                .width(width)
                .background(
                    color = ThemeAccessors.currentColors(currentComposer).background.dialog,
                    shape = RoundedCornerShape(ThemeAccessors.currentDimens(currentComposer).dialogCornerRadius)
                )
                .padding(
                    top = ThemeAccessors.currentDimens(currentComposer).dialogTopPadding,
                    bottom = ThemeAccessors.currentDimens(currentComposer).spacing
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // takeUnless drops null and "", so no Text or spacing is added. A whitespace-only
            // title still renders.
            title
                .takeUnless { it.isNullOrEmpty() }
                ?.let { title ->
                    Text(
                        modifier = Modifier
                            .testTag("YmAlertDialog.title")
                            .padding(
                                start = ThemeAccessors.currentDimens(currentComposer).horizontalPadding,
                                end = ThemeAccessors.currentDimens(currentComposer).horizontalPadding,
                                bottom = ThemeAccessors.currentDimens(currentComposer).spacing
                            ),
                        text = title,
                        style = ThemeAccessors.currentTypography(currentComposer).dialogTitle
                    )
                }

            // Same emptiness rule as the title. Unlike the title, the message also gets an
            // explicit colour on top of its text style.
            message
                .takeUnless { it.isNullOrEmpty() }
                ?.let { message ->
                    Text(
                        modifier = Modifier
                            .testTag("YmAlertDialog.text")
                            .padding(
                                start = ThemeAccessors.currentDimens(currentComposer).horizontalPadding,
                                end = ThemeAccessors.currentDimens(currentComposer).horizontalPadding,
                                bottom = ThemeAccessors.currentDimens(currentComposer).spacing
                            ),
                        text = message,
                        style = ThemeAccessors.currentTypography(currentComposer).dialogMessage,
                        color = ThemeAccessors.currentColors(currentComposer).text.dialogMessage
                    )
                }
            // spacedBy with Alignment.End packs the buttons against the right edge with theme
            // spacing between them. Because the negative button is added first, the positive one
            // ends up rightmost.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ThemeAccessors.currentDimens(currentComposer).spacing),
                horizontalArrangement = Arrangement.spacedBy(
                    ThemeAccessors.currentDimens(currentComposer).spacing,
                    Alignment.End
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // remember keyed on both callbacks keeps the same click lambda across
                // recompositions and rebuilds it only when either callback changes.
                negativeText
                    .takeUnless { it.isNullOrEmpty() }
                    ?.let { text ->
                        AlertDialogButton(
                            text = text,
                            testTag = "YmAlertDialog.actionNegative",
                            enabled = negativeEnabled,
                            onClick = remember(onNegativeClick, onDismissRequest) {
                                {
                                    // The action runs before dismissal, so onNegativeClick happens
                                    // while the dialog is still being shown.
                                    onNegativeClick()
                                    onDismissRequest()
                                }
                            }
                        )
                    }

                // Mirrors the negative button with the positive tag, flag and callback. It has the
                // same rule for empty text.
                positiveText
                    .takeUnless { it.isNullOrEmpty() }
                    ?.let { text ->
                        AlertDialogButton(
                            text = text,
                            testTag = "YmAlertDialog.actionPositive",
                            enabled = positiveEnabled,
                            onClick = remember(onPositiveClick, onDismissRequest) {
                                {
                                    // The action runs first and dismissal second, as for the
                                    // negative button.
                                    onPositiveClick()
                                    onDismissRequest()
                                }
                            }
                        )
                    }
            }
        }
    }
}
