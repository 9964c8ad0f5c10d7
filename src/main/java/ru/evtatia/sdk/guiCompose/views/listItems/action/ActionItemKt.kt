/*
 * Builds tappable action rows on ListItemSurface from a title, an optional icon and a click
 * callback. The title is always a DefaultTitleItem whose type is the given ItemStyle. The icon is
 * created only when a painter is supplied, and the callback is handed to the surface as is.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShape
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.DefaultTitleItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ImageItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemSurface
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.VectorPrimaryItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ActionContent

@Composable
fun ActionItem(
    title: String,
    modifier: Modifier = Modifier,
    style: ItemStyle = ItemStyle.PRIMARY,
    painter: Painter?,
    enabled: Boolean,
    selected: Boolean = true,
    shape: IconShape,
    onClick: () -> Unit,
) = ListItemSurface(
    item = DefaultTitleItem(title = title, titleType = style),
    modifier = modifier,
    icon = painter?.let { ImageItem(it, shape) },
    settings = if (enabled) {
        // Enabled state reaches the surface only through settings: enabled passes
        // ActionContent.INSTANCE and disabled passes null, while onClick is passed as the callback
        // in both cases.
        ActionContent.INSTANCE
    } else {
        null
    },
    callback = onClick,
)

/**
 * Unlike ActionItem, the painter is wrapped as a VectorPrimaryItem rather than an ImageItem, and
 * settings is ActionContent.INSTANCE whatever enabled is. With the default null painter, no icon
 * item is created.
 */
@Composable
fun ActionItemWithDefaults(
    title: String,
    modifier: Modifier = Modifier,
    style: ItemStyle = ItemStyle.PRIMARY,
    painter: Painter? = null,
    enabled: Boolean = true,
    selected: Boolean = true,
    shape: IconShape = IconShape.CIRCLE,
    onClick: () -> Unit,
) = ListItemSurface(
    item = DefaultTitleItem(title = title, titleType = style),
    modifier = modifier,
    icon = painter?.let { VectorPrimaryItem(it) },
    settings = ActionContent.INSTANCE,
    callback = onClick,
)
