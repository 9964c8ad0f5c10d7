/*
 * Builds a list row from a title and an optional painter by handing both to ListItemSurface, with
 * the title styled by the given ItemStyle and no click action passed.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.views.icons.IconShape
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.DefaultTitleItem
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ItemStyle
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.ListItemSurface
import ru.evtatia.sdk.guiCompose.views.listItems.constructor.VectorFadeItem

@Composable
fun showDetailItem(
    title: String,
    modifier: Modifier = Modifier,
    style: ItemStyle = ItemStyle.PRIMARY,
    painter: Painter?,
    enabled: Boolean,
    shape: IconShape = IconShape.CIRCLE
) {
    // A non-null painter becomes a VectorFadeItem in the third slot. The fourth slot and the last
    // slot, which the icon list items fill with an icon and an action, are both null here.
    ListItemSurface(
        DefaultTitleItem(title = title, titleType = style),
        modifier,
        painter?.let {
            VectorFadeItem(it)
        },
        null,
        null
    )
}
