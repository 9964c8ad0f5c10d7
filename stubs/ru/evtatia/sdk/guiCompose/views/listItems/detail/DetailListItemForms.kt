// Another form in which the sign-in screens call the UI kit's detail list item (the kit's own
// holder object is not in the tree): forwards to showDetailItem; the header and caption, when
// given, are drawn as headline and caption lines above and below it.
package ru.evtatia.sdk.guiCompose.views.listItems.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import ru.evtatia.sdk.guiCompose.theme.ThemeValues

object DetailListItem {
    @Composable
    fun showDetailItem(
        title: String,
        header: String?,
        caption: String?,
        icon: Painter?,
        isLoadingDetail: Boolean,
        accessory: (@Composable () -> Unit)?,
    ): Unit = Column {
        header?.let { Text(it, style = ThemeValues.typography.caption) }
        ru.evtatia.sdk.guiCompose.views.listItems.detail.showDetailItem(title = title, painter = icon, enabled = !isLoadingDetail)
        caption?.let { Text(it, style = ThemeValues.typography.caption) }
        accessory?.invoke()
    }
}
