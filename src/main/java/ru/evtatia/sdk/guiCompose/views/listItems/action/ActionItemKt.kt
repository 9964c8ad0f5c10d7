package ru.evtatia.sdk.guiCompose.views.listItems.action

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShape
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.DefaultTitleItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ImageItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.VectorPrimaryItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ActionItem as ActionItemConstructor

/**
 * startContent is null when painter is null; shape is used only for that ImageItem.
 */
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
) = ListItem(
    viewModel = DefaultTitleItem(
        title = title,
        style = style,
    ),
    modifier = modifier,
    startContent = painter?.let { ImageItem(painter = it, shape = shape) },
    endContent = if (enabled) {
        // The trailing action marker appears only when enabled. onClick is still passed to
        // ListItem in both cases.
        ActionItemConstructor
    } else {
        null
    },
    onClick = onClick,
)

/**
 * Here the icon goes through VectorPrimaryItem without a shape, and the end content is set
 * unconditionally.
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
) = ListItem(
    viewModel = DefaultTitleItem(
        title = title,
        style = style,
    ),
    modifier = modifier,
    startContent = painter?.let { VectorPrimaryItem(painter = it) },
    endContent = ActionItemConstructor,
    onClick = onClick,
)
