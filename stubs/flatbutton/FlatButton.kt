// A stand-in for the UI kit's flat (borderless) button (the kit's own composable is not in the
// tree): a text button in the given colours, with an optional leading icon.
package flatbutton

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import ru.evtatia.sdk.guiCompose.theme.AppTheme
import ru.evtatia.sdk.guiCompose.views.buttons.ButtonParts

@Composable
fun FlatButton(
    text: String,
    modifier: Modifier,
    colors: ButtonColors,
    enabled: Boolean,
    icon: Painter?,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.testTag("FlatButton"),
        enabled = enabled,
        colors = colors,
    ) {
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.padding(end = AppTheme.dimensLocal.current.spaceS)
            )
        }
        ButtonParts.ButtonText(text)
    }
}
