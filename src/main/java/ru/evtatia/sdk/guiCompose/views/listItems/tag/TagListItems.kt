/*
 * Renders a clickable list row whose title and style go through DefaultTitleItem into
 * ListItemSurface, with action passed as the row callback. An optional subtitle is not placed
 * under the title but wrapped in TagContent and passed as the settings content.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShape
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.DefaultTitleItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ImageItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemSurface
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.TagContent
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

@Composable
fun TagListItem(
    title: String,
    modifier: Modifier = Modifier,
    style: ItemStyle = ItemStyle.PRIMARY,
    subtitle: String? = null,
    @Suppress("UNUSED_PARAMETER") selected: Boolean = true,
    painter: Painter? = null,
    @Suppress("UNUSED_PARAMETER") enabled: Boolean = true,
    @Suppress("UNUSED_PARAMETER") tagStyle: TagButtonType = TagButtonType.NORMAL,
    iconKind: IconShape = IconShape.RECTANGLE,
    action: () -> Unit
) {
    // Each optional part follows nullability: a null painter leaves no icon, and a null subtitle
    // leaves settings null.
    ListItemSurface(
        item = DefaultTitleItem(title, style),
        modifier = modifier,
        icon = painter?.let {
            // Since iconKind defaults to RECTANGLE here, a caller only needs a painter to get an
            // icon.
            ImageItem(it, iconKind)
        },
        settings = subtitle?.let { TagContent(it) },
        callback = action
    )
}
