/*
 * Renders filled buttons by placing a Material Button inside AppBarScaffold with the given bar
 * style. ButtonStateContent then chooses between ButtonText and ProgressIndicator as the content.
 * The test tags "Button.text" and "Button.progress" let tests tell the two states apart.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.padding
import ru.evtatia.sdk.guiCompose.theme.AppBarStyle
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.button
import ru.evtatia.sdk.kassa.payments.api.AppBarScaffold

object ButtonParts {

    @Composable
    fun ButtonBody(
        text: String,
        modifier: Modifier,
        colors: ButtonColors,
        showProgress: Boolean,
        enabled: Boolean,
        barStyle: AppBarStyle,
        onClick: () -> Unit
    ) {
        AppBarScaffold(barStyle) {
            Button(
                modifier = modifier,
                enabled = enabled,
                onClick = onClick,
                colors = colors
            ) {
                // The colours and the enabled flag are passed down because the spinner reads its
                // colour from them directly.
                ButtonStateContent(showProgress, colors, enabled, text)
            }
        }
    }

    @Composable
    fun ButtonText(text: String) {
        // The colour is set to Color.Unspecified, so Text falls back to the content colour Button
        // provides from colors. The label therefore switches with the enabled state. Long labels
        // stay on one line and end in an ellipsis.
        Text(
            modifier = Modifier
                .testTag("Button.text")
                .padding(horizontal = AppTheme.dimensLocal.current.buttonTextPadding),
            text = text,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = AppTheme.typographyLocal.current.button.copy(color = Color.Unspecified)
        )
    }

    @Composable
    fun ProgressIndicator(color: Color) {
        // The padding, size and stroke width all come from theme dimensions, so the spinner's
        // footprint is set by the theme and not by the label it replaces.
        CircularProgressIndicator(
            modifier = Modifier
                .testTag("Button.progress")
                .padding(horizontal = AppTheme.dimensLocal.current.progressPadding)
                .size(AppTheme.dimensLocal.current.progressSize),
            color = color,
            strokeWidth = AppTheme.dimensLocal.current.progressStrokeWidth
        )
    }

}
