/*
 * Renders a list row with a large title above a subtitle, built by wrapping both strings and the
 * style in a LargeTitleItem and handing it to ListItemSurface. The row passes no settings content
 * and no callback, so it shows only text and an optional icon.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.tag

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShape
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ImageItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.LargeTitleItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemSurface
import ru.evtatia.sdk.guiCompose.views.tags.TagButtonType

/**
 * Unlike TagListItem, iconKind and modifier have no defaults here, so callers must always pass a
 * shape, even when painter is null and no icon is drawn.
 */
@Composable
fun SubtitledTagListItem(
    title: String,
    subtitle: String,
    modifier: Modifier,
    style: ItemStyle = ItemStyle.PRIMARY,
    @Suppress("UNUSED_PARAMETER") selected: Boolean = true,
    painter: Painter? = null,
    @Suppress("UNUSED_PARAMETER") enabled: Boolean = true,
    @Suppress("UNUSED_PARAMETER") tagStyle: TagButtonType = TagButtonType.NORMAL,
    iconKind: IconShape
) {
    ListItemSurface(
        item = LargeTitleItem(title, subtitle, style),
        modifier = modifier,
        icon = painter?.let {
            // With a painter the icon slot gets ImageItem(painter, iconKind); with a null painter
            // the slot stays null.
            ImageItem(it, iconKind)
        },
        settings = null,
        callback = null
    )
}
