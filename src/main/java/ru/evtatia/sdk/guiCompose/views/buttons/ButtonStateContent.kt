/*
 * Chooses the button's content: a spinner while showProgress is true, otherwise the label.
 */
package ru.evtatia.sdk.guiCompose.views.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ButtonStateContent(
    showProgress: Boolean,
    colors: ButtonColors,
    enabled: Boolean,
    text: String
) {
    if (showProgress) {
        // contentColor(enabled) returns a State, and value reads the current colour.
        ButtonParts.ProgressIndicator(
            color = colors.contentColor(enabled).value
        )
    } else {
        ButtonParts.ButtonText(text)
    }
}
