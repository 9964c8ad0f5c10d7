/*
 * Draws a single-line button label that ends in an ellipsis when it is too long. It matches
 * ButtonParts.ButtonText except that it uses compactTextPadding. It shares the "Button.text" test
 * tag with ButtonText.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.theme.button

@Composable
fun RowScope.ButtonTextContent(text: String) {
    // The RowScope receiver restricts calls to a row scope, such as Button's content lambda. An
    // unspecified colour lets the surrounding content colour apply.
    Text(
        modifier = Modifier
            .testTag("Button.text")
            .padding(horizontal = AppTheme.dimensLocal.current.compactTextPadding),
        text = text,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = AppTheme.typographyLocal.current.button.copy(color = Color.Unspecified)
    )
}
