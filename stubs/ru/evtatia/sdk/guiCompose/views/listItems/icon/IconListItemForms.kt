// Another name the sign-in screens use for the UI kit's icon list item (the kit's own form is not
// in the tree): forwards to showPainterIconItem, a null taking the kit's default.
package ru.evtatia.sdk.guiCompose.views.listItems.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShape
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle

@Composable
fun IconListItem(
    title: String,
    modifier: Modifier?,
    style: ItemStyle?,
    painter: Painter?,
    tint: Color,
    enabled: Boolean,
    shape: IconShape?,
    action: () -> Unit,
) = showPainterIconItem(title, modifier ?: Modifier, style ?: ItemStyle.PRIMARY, painter, tint, enabled, shape ?: IconShape.RECTANGLE, action)

/** The icon-less list item under the sign-in sheets' argument names, in the theme's tint. */
@Composable
fun showDefaultColorIconItem(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    showDefaultColorIconItem(title = text, modifier = modifier, tint = Color.Unspecified, enabled = true, action = onClick)
