package ru.evtatia.sdk.guiCompose.views.listItems.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShape
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.DefaultTitleItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.IconItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemSurface

@Composable
fun showPainterIconItem(
    title: String,
    modifier: Modifier = Modifier,
    style: ItemStyle = ItemStyle.PRIMARY,
    painter: Painter?,
    tint: Color,
    enabled: Boolean,
    shape: IconShape = IconShape.RECTANGLE,
    action: () -> Unit
) {
    // The third slot is always null. An IconItem goes in the fourth slot only when painter is
    // non-null, and action is passed as the last slot only when enabled.
    ListItemSurface(
        DefaultTitleItem(title = title, titleType = style),
        modifier,
        null,
        painter?.let {
            IconItem(it, tint)
        },
        action.takeIf { enabled }
    )
}

@Composable
fun showDefaultColorIconItem(
    title: String,
    modifier: Modifier = Modifier,
    style: ItemStyle = ItemStyle.PRIMARY,
    tint: Color,
    enabled: Boolean,
    action: () -> Unit
) {
    // Both icon slots are always null, so only the title and, when enabled, the action reach ListItem.
    ListItemSurface(
        DefaultTitleItem(title = title, titleType = style),
        modifier,
        null,
        null,
        action.takeIf { enabled }
    )
}
